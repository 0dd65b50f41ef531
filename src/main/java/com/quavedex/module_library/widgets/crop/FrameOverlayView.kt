/*
 * Keeps one rectangle in view coordinates that callers set, and read back as a copy. onDraw
 * strokes the rectangle, and a drag that starts inside it shifts it by the finger's movement,
 * clamped to the view's bounds. The listener is told on lift or cancel, so it can read the new
 * position through getFrameRect.
 */
package com.quavedex.module_library.widgets.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The movable frame over the label photo: draws the frame, moves it with a drag (kept inside the
 * view) and tells the listener when a drag ends.
 */
class FrameOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mFrameRect = Rect()
    private var mListener: (() -> Unit)? = null
    private var mLastX = 0f
    private var mLastY = 0f
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }

    fun setFrameRect(rect: Rect) {
        mFrameRect.set(rect)
        invalidate()
    }

    /**
     * Returns a copy, so changing the returned rect does not move the frame.
     */
    fun getFrameRect(): Rect = Rect(mFrameRect)

    fun setOnFrameChangeListener(listener: () -> Unit) {
        mListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(mFrameRect, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A touch outside the frame returns false, which leaves the gesture to the views
                // below; this view then gets no moves or lift for that gesture.
                if (!mFrameRect.contains(event.x.toInt(), event.y.toInt())) return false
                mLastX = event.x
                mLastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Clamps the step so the frame stays inside the view: with left 10, right 200 and
                // width 300, dx must lie in -10..100, so a 150 px drag moves the frame only 100.
                // The last position still follows the finger.
                val dx = (event.x - mLastX).toInt().coerceIn(-mFrameRect.left, width - mFrameRect.right)
                val dy = (event.y - mLastY).toInt().coerceIn(-mFrameRect.top, height - mFrameRect.bottom)
                mFrameRect.offset(dx, dy)
                mLastX = event.x
                mLastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mListener?.invoke()
        }
        return true
    }
}
