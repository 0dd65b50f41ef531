/*
 * Hosts the follow and fans lists as two ViewPager2 tabs under one search box, and relays user
 * taps and a close tap to the host through onFragmentClickListener. Every search input, whether an
 * IME search action, a text change or the clear button, is sent to both child fragments so the two
 * tabs always filter on the same keyword.
 */
package com.quavedex.baiping.comment.page.atuser

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavedex.baiping.comment.R
import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.basecore.base.BaseFragment2
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.tablayout.BusinessTabLayout
import kotlinx.android.synthetic.main.comment_fragment_at_friend_parent.*

class AtFriendParentFragment : BaseFragment2() {
    override fun getLayoutId(): Int = R.layout.comment_fragment_at_friend_parent

    private lateinit var mAtFollowFragment: AtFriendFragment
    private lateinit var mAtFansFragment: AtFriendFragment

    override fun initView(view: View) {
        // Both children forward taps to the same host listener, looked up at click time so it may
        // be set after initView.
        mAtFollowFragment = AtFriendFragment.getAtFollowFragment().apply {
            setAtUserClickListener {
                onFragmentClickListener?.onClickUser(it)
            }
        }
        mAtFansFragment = AtFriendFragment.getAtFansFragment().apply {
            setAtUserClickListener {
                onFragmentClickListener?.onClickUser(it)
            }
        }

        etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索
                val content = etSearch.text.toString().trim()
                mAtFollowFragment.search(content)
                mAtFansFragment.search(content)

                KeyboardUtils.hide(v)
            }

            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        }

        ivClearSearch.setOnClickListener {
            // Changing the text also fires the watcher below.
            etSearch.setText("")
            mAtFollowFragment.search("")
            mAtFansFragment.search("")
        }

        etSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString().toString()
                // The clear button appears only while the field holds non-blank text.
                ivClearSearch.isVisible = !content.isBlank()

                mAtFollowFragment.search(content)
                mAtFansFragment.search(content)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        ivClose.setOnClickListener { onFragmentClickListener?.onClickClose() }

        val fragmentList = mutableListOf<Fragment>(mAtFollowFragment, mAtFansFragment)
        vpAt.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instances, so the references held above are the fragments
                // actually shown.
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // With two pages this keeps both created alongside the visible one, so both can receive
        // search calls.
        vpAt.offscreenPageLimit = 2

        // Titles follow fragmentList order: follows first, then fans.
        tabLayout.init(arrayListOf("我关注的", "我的粉丝"), R.color.white)
        tabLayout.attach(vpAt)
    }

    interface OnFragmentClickListener {
        fun onClickUser(atUser: AtFriendWrapper.AtFriendEntity)
        fun onClickClose()
    }

    // Owned by the host; when null, user and close taps are dropped.
    var onFragmentClickListener: OnFragmentClickListener? = null


}
