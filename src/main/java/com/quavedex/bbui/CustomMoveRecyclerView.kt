/*
 * A RecyclerView that, inside a scrolling parent, keeps vertical drags for itself by asking the
 * parent not to intercept once movement is mostly vertical.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class CustomMoveRecyclerView : RecyclerView {
    var touchX //触点X坐标
            = 0f
    var touchY //触点Y坐标
            = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = e.rawX
                touchY = e.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val abs_x = Math.abs(e.rawX - touchX)
                val abs_y = Math.abs(e.rawY - touchY)
                // With dx 4 and dy 12 this passes and the parent stops intercepting for this
                // gesture; dx 12 and dy 4 leaves the parent free.
                if (abs_x < abs_y && abs_y > 10) parent.requestDisallowInterceptTouchEvent(true)
            }
            else -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(e)
    }
}
