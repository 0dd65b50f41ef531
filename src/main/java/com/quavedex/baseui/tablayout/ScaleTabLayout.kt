/*
 * Turns page swipes and tab selections into scale progress for a ScaleListener. attachViewPager2
 * wires both paths. The ViewPager2 callback forwards live offsets, but only while the user is
 * dragging. A tab selection instead runs a 200 ms animator from the old tab to the new one. The
 * two paths share mCurrentPosition and isScrolling. The pager callback writes them, and the tab
 * path reads them to skip a tab that is already current or one clicked mid-swipe.
 */
package com.quavedex.baseui.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  TabLayout that reports scale progress of its tabs while paging or selecting
 */
class ScaleTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "ScaleTabLayout"
    }

    interface ScaleListener {
        /**
         * Scale in
         *
         * @param offsetValue: value in 0..1
         */
        fun inScale(position: Int, offsetValue: Float)

        /**
         * Scale out
         *
         * @param offsetValue: value in 0..1
         */
        fun outScale(position: Int, offsetValue: Float)
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    var scaleListener: ScaleListener? = null
    private var mCurrentPosition = -1 //currently selected tab position
    private var isScrolling = false //set while the user swipes, so a tab click mid-swipe starts no animation

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    fun attachViewPager2(viewPager: ViewPager2) {
        // Unregistering and removing before adding means repeated attach calls leave one
        // registration of each listener instead of stacking duplicates.
        viewPager.unregisterOnPageChangeCallback(mPagerChangedCallback)
        viewPager.registerOnPageChangeCallback(mPagerChangedCallback)

        removeOnTabSelectedListener(mTabSelectedListener)
        addOnTabSelectedListener(mTabSelectedListener)
    }

    fun attachViewPager(viewPager: ViewPager) {
        //TODO
    }

    fun resetPosition() {
        // With -1 stored, the next tab selection animates even for the previously current tab, and
        // it sends no outScale because the captured last is negative.
        mCurrentPosition = -1
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    private val mPagerChangedCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Only true between DRAGGING and IDLE, so programmatic scrolls such as
                // setCurrentItem, which go straight to SETTLING, forward no offsets here.
                private var isUserDragging = false

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager.SCROLL_STATE_SETTLING -> Unit
                        ViewPager.SCROLL_STATE_DRAGGING -> isUserDragging = true
                        ViewPager.SCROLL_STATE_IDLE -> {
                            isUserDragging = false
                            isScrolling = false
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (!isUserDragging) return
                    isScrolling = true
                    if (position >= 0) {
                        //scale in
                        scaleListener?.inScale(position, positionOffset)
                    }
                    // Both neighbours get the same raw offset, e.g. position 2 at offset 0.3 gives
                    // inScale(2, 0.3) and outScale(3, 0.3); the listener decides how to map it.
                    val nextPosition = position + 1
                    // Skips the out call when position is the last tab, where no following tab
                    // exists.
                    if (nextPosition >= 0 && nextPosition < getTabCount()) {
                        //scale out
                        scaleListener?.outScale(nextPosition, positionOffset)
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Stored so a later onTabSelected for this page sees it as current and does
                    // not animate it a second time.
                    mCurrentPosition = position
                    isScrolling = false
                }
            }
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    private val mTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Resolves to the outer private onTabSelected(Int), not to this listener, because the
            // anonymous object only declares the Tab overload.
            onTabSelected(tab.position)
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
        }

        override fun onTabReselected(tab: Tab?) {
        }

        override fun onTabUnselected(tab: Tab?) {
        }
    }

    private fun onTabSelected(position: Int) {
        // Negative positions, the already current tab, and clicks during a user swipe are all
        // ignored, so the animator never competes with drag-driven updates.
        if (position < 0 || mCurrentPosition == position || isScrolling) return
        // Captured once so every frame scales out the same tab, even if onPageSelected changes
        // mCurrentPosition during the 200 ms.
        val last = mCurrentPosition
        // Each frame passes one factor to both calls: the first frame sends inScale(new, 1f) and
        // outScale(last, 1f), and the last frame sends both with 0f.
        ValueAnimator.ofFloat(1f, 0f).setDuration(200).let {
            it.addUpdateListener {
                val factor = it.animatedValue as Float
                if (position >= 0) {
                    //scale in
                    scaleListener?.inScale(position, factor)
                }
                if (last >= 0) {
                    //scale out
                    scaleListener?.outScale(last, factor)
                }
            }
            it.start()
        }
    }
}
