package com.quavedex.baiping.community.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab strip of the topic page (最热 / 最新): one tab per title, kept in step with the pager.
 */
class TopicTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    fun setViewPager(viewPager: ViewPager2, titles: List<String>) {
        TabLayoutMediator(this, viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
