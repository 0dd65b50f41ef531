/*
 * Turns a ViewPager2 into a row of custom tabs whose titles grow and shrink as pages change.
 * Callers set titles and styling with init, then call attach, which builds one BusinessTabView per
 * title, hooks a page callback and a tab-selection listener, and links tabs to pages through
 * TabLayoutMediator. The fields mCurrentPosition, oldPosition, isFirstIn and isScrolling carry
 * state between the page callback and the scale animation. Selection colors and the indicator come
 * from the tab listener, while scaling runs only when needScale is true.
 */
package com.quavedex.bbui.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavedex.bbui.R

class BusinessTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var mTitles = arrayListOf<String>()
    private var mIndicatorBgRes = R.color.bb_0f0f0f
    /**
     * When false, the page callback skips all title scaling, so tabs change only color, weight and
     * indicator on selection.
     */
    private var needScale = false
    private var isScrolling = false
    private var mTextSize = 16f
    private var mTextColor = R.color.bb_999999
    /**
     * Page shown now; onPageSelected copies it into oldPosition before overwriting it, so the
     * animation knows which tab to shrink. The value -1 means no page yet.
     */
    private var mCurrentPosition = -1
    private var oldPosition = -1
    private var tabs = arrayListOf<BusinessTabView>()
    /**
     * Stays true until the first selection with needScale, which sets the starting size without
     * animating; drag scaling is skipped until then.
     */
    private var isFirstIn = true

    /**
     * Only stores values, so it must run before attach, because createTabs reads these fields and
     * throws if titles is empty.
     */
    fun init(
        titles: ArrayList<String>,
        bgRes: Int = R.color.bb_0f0f0f,
        needScale: Boolean = false,
        textSize: Float = 16f,
        textColor: Int = R.color.bb_999999
    ) {
        mTitles.clear()
        mTitles.addAll(titles)
        this.mIndicatorBgRes = bgRes
        this.needScale = needScale
        mTextSize = textSize
        mTextColor = textColor
    }

    fun attach(viewPager: ViewPager2, currentItem: Int = 0) {
        // The adapter's item count must not exceed the title count, because the mediator below
        // indexes tabs by page position.
        tabs = createTabs()
        setListener(viewPager)
        TabLayoutMediator(this, viewPager) { tab, position ->
            tabs[position].let {
                tab.customView = it
            }
        }.attach()
        mCurrentPosition = currentItem
        viewPager.setCurrentItem(currentItem, false)
    }

    private val mPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        var isUserDragging = false
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    isUserDragging = false
                    isScrolling = false
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    isUserDragging = true
                }
                else -> {
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (!needScale) {
                return
            }
            if (isFirstIn) {
                return
            }
            // Only follow the finger; programmatic page changes are animated in onTabSelected
            if (!isUserDragging) {
                return
            }
            isScrolling = true
            // While dragging from page position toward position + 1, positionOffset goes from 0 to
            // 1, so the left tab shrinks from 1.375 to 1.0 and the right one grows; at offset 0.5
            // both are 1.1875.
            if (position >= 0) {
                tabs[position].inScale(positionOffset)
            }
            // The range check skips the neighbor when position is the last tab.
            if (position + 1 in 0 until tabCount) {
                tabs[position + 1].outScale(positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            oldPosition = mCurrentPosition
            mCurrentPosition = position
            isScrolling = false
            if (needScale) {
                onTabSelected(position)
            }
        }
    }

    private fun onTabSelected(position: Int) {
        if (position < 0) {
            return
        }
        if (isScrolling) {
            return
        }
        if (isFirstIn) {
            // inScale(0f) gives 1.375 at once, the selected size, with no animation.
            tabs[position].inScale(0f)
            isFirstIn = false
        } else {
            // Runs the offset from 1 to 0 over 200 ms, so the new tab grows from 1.0 to 1.375 and
            // the previous one shrinks from 1.375 to 1.0, the reverse of a drag.
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 200L
                addUpdateListener {
                    val offset = it.animatedValue as Float
                    if (position >= 0) {
                        tabs[position].inScale(offset)
                    }
                    if (oldPosition >= 0) {
                        tabs[oldPosition].outScale(offset)
                    }
                }
                start()
            }
        }
    }

    private fun setListener(viewPager: ViewPager2) {
        // Unregistering first keeps a repeated attach from adding the same callback or listener
        // twice.
        viewPager.unregisterOnPageChangeCallback(mPageChangeListener)
        viewPager.registerOnPageChangeCallback(mPageChangeListener)
        removeOnTabSelectedListener(mTabSelectedListener)
        addOnTabSelectedListener(mTabSelectedListener)
    }

    private val mTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab?) {
        }

        // The cast holds because attach gives every tab a BusinessTabView as its custom view.
        override fun onTabUnselected(tab: Tab) {
            (tab.customView as BusinessTabView).setUnSelected()
        }

        override fun onTabSelected(tab: Tab) {
            (tab.customView as BusinessTabView).setSelected()
        }
    }

    /**
     * Replaces the stored titles only; existing tab views keep their text until attach builds them
     * again.
     */
    fun updateTitle(titles: ArrayList<String>) {
        mTitles.clear()
        mTitles.addAll(titles)
    }

    private fun createTabs(): ArrayList<BusinessTabView> {
        if (mTitles.isEmpty()) {
            throw IllegalArgumentException("titles size must not be zero！")
        }
        return arrayListOf<BusinessTabView>().also { list ->
            repeat(mTitles.size) { index ->
                BusinessTabView(context).apply {
                    setContent(mTitles[index])
                    setIvIndicator(mIndicatorBgRes)
                    setTextColor(mTextColor)
                    setTextSize(mTextSize)
                    list.add(this)
                }
            }
        }
    }
}
