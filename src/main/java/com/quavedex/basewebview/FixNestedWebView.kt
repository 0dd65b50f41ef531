/*
 * A WebView that shares its vertical drags with a nested scrolling parent through
 * NestedScrollingChildHelper. onTouchEvent starts nested scrolling on ACTION_DOWN, offers each
 * move to the parent before and after the page's own scroll, and stops on any other action.
 * WebView receives shifted copies of the touch events, so its coordinates stay steady while the
 * parent moves this view on screen. lastY and nestedOffsetY carry that state between events.
 */
package com.quavedex.basewebview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView that takes part in nested scrolling, so a scrolling parent (CoordinatorLayout,
 * refresh layout) scrolls together with the page instead of taking every vertical drag.
 */
class FixNestedWebView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : WebView(context!!, attrs), NestedScrollingChild {

    /**
     * All NestedScrollingChild methods delegate here. It is created before init, so the setter
     * call there already has a helper.
     */
    private val childHelper = NestedScrollingChildHelper(this)
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private var lastY = 0
    /**
     * Total window shift caused by the parent during the current gesture; reset on ACTION_DOWN.
     */
    private var nestedOffsetY = 0

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A copy is shifted and passed on so the caller's event is left untouched; the copy is
        // recycled below.
        val event = MotionEvent.obtain(ev)
        val action = ev.actionMasked
        if (action == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        val eventY = ev.y.toInt()
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val result: Boolean
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                var deltaY = lastY - eventY
                // The parent scrolls first, and deltaY is positive when the finger moves up. With
                // deltaY 30 and 10 consumed by the parent, 20 is left for the page.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    event.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                lastY = eventY - scrollOffset[1]
                val oldY = scrollY
                // Only the top is clamped: scrollY 10 with deltaY -30 gives dyConsumed -10 and
                // dyUnconsumed -20, which the parent may use, for example to pull a refresh
                // layout.
                val newScrollY = Math.max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastY -= scrollOffset[1]
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                result = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(event)
                lastY = eventY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            else -> {
                result = super.onTouchEvent(event)
                // Up, cancel and every other action end the nested scroll.
                stopNestedScroll()
            }
        }
        event.recycle()
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
