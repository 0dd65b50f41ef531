/*
 * Sets up the message centre screen: a white status bar, a title bar whose back button closes the
 * page, and a ViewPager2 of four fragments whose tabs TabLayoutMediator labels. mTitles drives
 * both the page count and the tab text, so it must stay in step with the branches of
 * createFragment.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.page.messagecenter.comment.CommentMessageFragment
import com.quavedex.baiping.modulemessage.page.messagecenter.follow.FollowMessageFragment
import com.quavedex.baiping.modulemessage.page.messagecenter.like.LikeMessageFragment
import com.quavedex.baiping.modulemessage.page.messagecenter.notice.NoticeMessageFragment
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBNativePath

/**
 * The message centre (route /messages/home): tabs of notices, received comments, likes and new
 * followers.
 */
@Route(path = BBNativePath.message)
class MessageHomeActivity : CommonActivity() {

    /**
     * Index i labels the tab of page i, and the array size is the page count; a fifth title
     * without a new branch would show another FollowMessageFragment.
     */
    private val mTitles = arrayOf("通知", "评论", "赞", "关注")

    override fun getLayoutId(): Int = R.layout.message_activity_home

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        findViewById<BusinessTitleBar>(R.id.titleBar).apply {
            setTitle("消息")
            setLeftCLick { finish() }
        }
        val pager = findViewById<ViewPager2>(R.id.vpMessage)
        // FragmentStateAdapter calls createFragment whenever a page is needed, so each call
        // returns a new instance.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mTitles.size

            // Position 3, and any position above it, falls to else.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> NoticeMessageFragment()
                1 -> CommentMessageFragment()
                2 -> LikeMessageFragment()
                else -> FollowMessageFragment()
            }
        }
        // attach() links the tabs and the pager both ways: tapping a tab scrolls the pager, and
        // swiping selects the tab; the lambda names each tab from mTitles.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabMessage), pager) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
    }
}
