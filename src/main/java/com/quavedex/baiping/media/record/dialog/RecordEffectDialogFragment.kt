/*
 * A bottom-sheet dialog that hosts a filter picker and a beauty picker in a ViewPager2, switched
 * only through a TabLayout with custom icon-and-text tabs. The caller sets the listener and the
 * starting type before the view is built. Both child fragments get the listener when first
 * created. Selecting a tab restyles both tabs and moves the pager to the same position. Destroying
 * the dialog calls the listener's dismiss.
 */
package com.quavedex.baiping.media.record.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.bean.BeautyLevel
import com.quavedex.baiping.media.bean.FilterConfigBean
import kotlinx.android.synthetic.main.bb_media_dialog_bottom_record_effect.*

class RecordEffectDialogFragment : BottomSheetDialogFragment() {

    private data class TabTextImageBean(val imageResource: Int, val text: String)
    companion object {
        const val TYPE_FILTER = 1   //滤镜
        const val TYPE_BEAUTY = 2   //美颜
    }

    // Built lazily on first use in onViewCreated, so the child keeps whatever listener was set at
    // that moment; a later setEffectSelectListener call does not reach it.
    private val mFilterSelectFragment by lazy {
        FilterSelectFragment().apply {
            setEffectSelectListener(this@RecordEffectDialogFragment.effectSelectListener)
        }
    }
    private val mBeautyFragment by lazy {
        BeautySelectFragment().apply {
            setEffectSelectListener(this@RecordEffectDialogFragment.effectSelectListener)
        }
    }
    // Read only in onViewCreated; a value other than TYPE_FILTER or TYPE_BEAUTY matches neither
    // when block, so no page or tab is picked explicitly.
    private var mCurrentType = TYPE_FILTER
    private var effectSelectListener: OnEffectSelectListener? = null
    fun setEffectSelectListener(listener: OnEffectSelectListener?) { effectSelectListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RecordBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bb_media_dialog_bottom_record_effect, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化ViewPager
        val fragmentList = listOf(mFilterSelectFragment, mBeautyFragment)
        vpEffect.adapter = FragmentAdapter(this, fragmentList)
        // With two pages this limit is 2, so both pickers stay created while the user switches
        // tabs.
        vpEffect.offscreenPageLimit = fragmentList.size
        // Swiping is off, so tab selection is the only way to change pages.
        vpEffect.isUserInputEnabled = false
        // The pager does not save or restore its own state, and the page fragments come from this
        // dialog's lazy fields.
        vpEffect.isSaveEnabled = false
        when (mCurrentType) {
            TYPE_FILTER -> vpEffect.setCurrentItem(0, false)
            TYPE_BEAUTY -> vpEffect.setCurrentItem(1, false)
        }

        val tabs = listOf(
            TabTextImageBean(R.drawable.bb_media_selector_filter, getString(R.string.bb_media_filter)),
            TabTextImageBean(R.drawable.bb_media_selector_beauty, getString(R.string.bb_media_beauty)),
        )

        (tabs.indices).forEach { index ->
            val tab = tabLayout.newTab()
            // Each tab gets its own inflated layout; updateTab later finds the icon and title in
            // it by id.
            val customView = LayoutInflater.from(requireContext())
                .inflate(R.layout.bb_media_item_record_tab, null, false)
            val ivImageView = customView.findViewById<ImageView>(R.id.imgTabIcon)
            val tvTitle = customView.findViewById<TextView>(R.id.tvTabTitle)
            ivImageView.setImageResource(tabs[index].imageResource)
            tvTitle.text = tabs[index].text
            tab.customView = customView
            tabLayout.addTab(tab)
        }
        // 设置自定义指示器
        tabLayout.setSelectedTabIndicator(R.drawable.bb_media_shape_record_tab_indicator)

        // Registered after the tabs are added, so only selections made from here on restyle tabs
        // and move the pager.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The non-null assertion holds because every tab created above receives a custom
                // view.
                updateTab(tab.customView!!, true)
                vpEffect.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab.customView!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Selects the tab that matches the starting type so the tab strip agrees with the page
        // chosen earlier.
        when(mCurrentType){
            TYPE_FILTER -> {
                tabLayout.selectTab(tabLayout.getTabAt(0))
            }
            TYPE_BEAUTY -> {
                tabLayout.selectTab(tabLayout.getTabAt(1))
            }
        }
    }

    /**
     * 更新Tab自定义View样式
     * @param customView Tab自定义View
     * @param isSelect 是否选中
     */
    private fun updateTab(customView: View, isSelect: Boolean) {
        // Selected tabs show opaque white text; unselected tabs show translucent white.
        val textColor = if (isSelect) Color.parseColor("#ffffff") else Color.parseColor("#a6ffffff")
        val ivImageView = customView.findViewById<ImageView>(R.id.imgTabIcon)
        val tvTitle = customView.findViewById<TextView>(R.id.tvTabTitle)
        // The icon's selected state drives the state-list drawable set on it, which switches the
        // icon's look.
        ivImageView.isSelected = isSelect
        tvTitle.setTextColor(textColor)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the host that the effect panel has closed, whatever the dismissal path.
        effectSelectListener?.dismiss()
    }

    // Takes effect only if called before the view is created, since mCurrentType is read only in
    // onViewCreated.
    fun setEffectType(type: Int) {
        mCurrentType = type
    }

    private class FragmentAdapter(
        fragment: Fragment,
        val fragmentList: List<Fragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the same instances held in the list instead of creating new ones, so the pager
         * shows the lazily built pickers that already have the listener.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    // Implemented by the host: the two select callbacks receive the user's choices from the child
    // pickers, and dismiss is called on destroy.
    interface OnEffectSelectListener {
        fun selectFilter(filterConfig: FilterConfigBean)
        fun selectBeauty(beautyLevel: BeautyLevel)
        fun dismiss()
    }
}
