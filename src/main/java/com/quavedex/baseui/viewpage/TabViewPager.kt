/*
 * A ViewPager whose swipe paging is off until setScanScroll(true). While it is off, both touch
 * hooks return false, so gestures pass to children or parents. State restore swallows
 * IllegalArgumentException, so the restore does not crash.
 */
package com.quavedex.baseui.viewpage

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class TabViewPager : ViewPager {
    /**
     * False by default, so a new pager ignores swipes; setCurrentItem still changes pages because
     * it is not touch-driven.
     */
    private var isCanScroll = false

    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onTouchEvent(ev) else false
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (e: IllegalArgumentException) {
            // The exception is only logged, leaving the pager without restored state instead of
            // crashing.
            e.printStackTrace()
        }
    }
}
