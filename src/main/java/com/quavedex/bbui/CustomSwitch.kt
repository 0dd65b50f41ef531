/*
 * A SwitchCompat whose toggles are debounced and can be gated by a callback, with drag moves
 * blocked so state changes only come through toggle.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.SwitchCompat

import kotlin.math.abs

class CustomSwitch : SwitchCompat {

    /**
     * Once set true by a gated toggle, further gated toggles are refused until a caller sets it
     * back to false.
     */
    var canClick = false

    private var lastClickTime = 0L

    private var action: (() -> Boolean)? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setClickAction(clickAction: () -> Boolean) {
        action = clickAction
    }

    override fun toggle() {
        val timeStamp = System.currentTimeMillis()

        // A call within 300 ms of the previous one is ignored but still moves lastClickTime, so
        // steady rapid taps keep being ignored.
        if (abs(timeStamp - lastClickTime) > 300) {
            lastClickTime = timeStamp
            val act = action
            if (act == null) {
                super.toggle()
            } else {
                // The callback runs on every accepted tap, even when canClick then blocks the
                // toggle.
                val res = act()
                // 点击后才可以切换
                if (res && !canClick) {
                    canClick = true
                    super.toggle()
                }
            }
        } else {
            lastClickTime = timeStamp
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the callback so it is neither held nor called after the view leaves the window.
        action = null
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            // 拦截滑动事件
            return false
        }

        return super.onTouchEvent(ev)
    }
}
