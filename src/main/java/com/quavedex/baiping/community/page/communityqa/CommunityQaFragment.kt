/*
 * Shows two tabbed Q&A lists, answers and questions, and a filter button that opens a label popup.
 * Each tab keeps its own selected label in mLabelMap, keyed by tab index. Picking a label in the
 * popup sends its id to the child list shown on the current tab, stores it for that tab and
 * restyles the filter button. Switching tabs brings back that tab's stored label on the button.
 * The labelList observer uses the lateinit popup, so initView must have built the popup before any
 * label list is delivered.
 */
package com.quavedex.baiping.community.page.communityqa

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Label
import com.quavedex.baiping.community.page.communityqa.answer.AnswerListFragment
import com.quavedex.baiping.community.page.communityqa.question.QuestionListFragment
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.community_fragment_community_qa.*
import org.jetbrains.anko.textColor

/**
 * 酒问答page
 */
class CommunityQaFragment : MVVMFragment<CommunityQaViewModel>() {
    override fun getLayoutId(): Int = R.layout.community_fragment_community_qa

    private lateinit var mFragmentList: List<Fragment>
    private lateinit var mQaPageAdapter: FragmentStateAdapter

    /**
     * Maps tab index (0 answers, 1 questions) to the label chosen on that tab; only these two keys
     * are ever written.
     */
    private val mLabelMap = hashMapOf<Int, Label>()
    private lateinit var mFilterQaLabelPopupWindow: FilterQaLabelPopupWindow

    override fun initVM(): CommunityQaViewModel =
        ViewModelProvider(this).get(CommunityQaViewModel::class.java)

    override fun initData() {
        //两个页签默认都选中“全部”标签
        mLabelMap[0] = Label(0, "全部")
        // Both tabs start with id 0, which updateCurrentLabel treats as no filter, so the button
        // starts unchecked.
        mLabelMap[1] = Label(0, "全部")

        initView()

        // Runs after initView so the popup already exists when the observer passes it the loaded
        // list.
        mViewModel.loadLabelList()
    }

    override fun startObserve() {
        // The list already includes the leading "全部" entry added by the view model.
        mViewModel.labelList.observe(this) { labelList ->
            mFilterQaLabelPopupWindow.setLabelList(labelList)
        }
    }

    private fun initView() {
        initViewPager()
        initPopup()
        initListener()
    }

    private fun initListener() {
        tvFilter.throttleFirstClick {
            val current = vpQa.currentItem
            // If the current tab has no stored label, the click does nothing.
            val label = mLabelMap[current] ?: return@throttleFirstClick
            showFilterPop(label)
        }
    }

    private fun initViewPager() {
        val tabTitleList =
            listOf<TextView>(getTitleView("热门问答"), getTitleView("等待回答"))
        mFragmentList =
            listOf(AnswerListFragment.getInstance(), QuestionListFragment.getInstance())
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                tabTitleList[position].textColor = Color.parseColor("#333333")
                tabTitleList[position].paint.isFakeBoldText = true
                // Restores the tab's own label on the button; for example, moving to tab 1 while
                // it still holds id 0 unchecks the button.
                mLabelMap[position]?.let { updateCurrentLabel(it) }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                tabTitleList[position].textColor = Color.parseColor("#666666")
                tabTitleList[position].paint.isFakeBoldText = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mQaPageAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands out the same instances built in initViewPager rather than creating new
                // ones.
                return mFragmentList[position]
            }
        }
        vpQa.adapter = mQaPageAdapter
        // Swiping is off, so pages change only through the tabs.
        vpQa.isUserInputEnabled = false
        TabLayoutMediator(tabLayout, vpQa) { tab, position ->
            tab.customView = tabTitleList[position]
        }.attach()
    }

    private fun initPopup() {
        val pop = FilterQaLabelPopupWindow(requireContext()) {
            selectLabel(it)
        }
        mFilterQaLabelPopupWindow = pop
    }

    /**
     * 选择标签
     */
    private fun selectLabel(label: Label) {
        val currentIndex = vpQa.currentItem
        // Prefers the instance with the same class that is attached to childFragmentManager, and
        // falls back to the list entry if none is attached.
        val currentFragment = childFragmentManager.fragments
            .firstOrNull { it.javaClass == mFragmentList[currentIndex].javaClass }
            ?: mFragmentList[currentIndex]
        if (currentFragment is AnswerListFragment) {
            currentFragment.updateLabelId(label.id)
        } else if (currentFragment is QuestionListFragment) {
            currentFragment.updateLabelId(label.id)
        }
        // Stored per tab, so returning to this tab restores the label through onTabSelected.
        mLabelMap[currentIndex] = label
        updateCurrentLabel(label)
    }

    private fun getTitleView(name: String): TextView {
        val title = TextView(context)
        title.text = name
        title.textSize = 15f
        // Starts in the unselected colour. The selected tab turns dark once the mediator selects
        // the first tab.
        title.textColor = Color.parseColor("#666666")
        return title
    }

    private fun showFilterPop(label: Label) {
        // Sets the popup's highlight to this tab's label before showing it; the position is found
        // by indexOf, so it depends on Label equality.
        mFilterQaLabelPopupWindow.selectLabel(label)
        val builder = XPopup.Builder(requireContext()).atView(llTop)
            .popupPosition(PopupPosition.Bottom)
        builder.asCustom(mFilterQaLabelPopupWindow).show()
    }

    internal fun updateCurrentLabel(label: Label) {
        // Id 0 is the "全部" entry; any other id checks and bolds the filter text.
        val isCheck = label.id != 0
        tvFilter.isChecked = isCheck
        tvFilter.paint.isFakeBoldText = isCheck
        tvFilter.text = label.wineLabel
    }
}
