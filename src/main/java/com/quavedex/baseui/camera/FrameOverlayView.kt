/*
 * Keeps one frame rectangle in view pixels and redraws the dim mask, border and corners around it.
 * The frame comes from setFrameRect, or on first sizing from a centred square. ACTION_DOWN sorts a
 * touch into a corner resize, a move or nothing. Each ACTION_MOVE then passes the step since the
 * last event to moveBy, which keeps the frame inside the view and at least minSize wide and tall.
 * getFrameRect truncates the frame to whole pixels.
 */
package com.quavedex.baseui.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Scan window over a camera preview: everything outside the frame is dimmed, the frame gets a thin
 * border and four corner marks. [setFrameRect] places the frame (view coordinates, px). While
 * [canTouch] is true the user can drag the frame or resize it by a corner; when false touches pass
 * through to the views below.
 */
class FrameOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var canTouch: Boolean = true

    private val frameRect = RectF()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = dp(1f)
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = dp(3f)
    }
    private val maskPath = Path()
    private val cornerLength = dp(20f)
    private val touchSlop = dp(24f)
    private val minSize = dp(60f)

    /**
     * Set on ACTION_DOWN and kept for the whole gesture, so a gesture that starts as a move never
     * turns into a resize.
     */
    private var dragMode = DRAG_NONE
    private var lastX = 0f
    private var lastY = 0f

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    fun setFrameRect(rect: Rect) {
        frameRect.set(rect)
        invalidate()
    }

    /** The frame in view coordinates */
    fun getFrameRect(): Rect = Rect(
        frameRect.left.toInt(), frameRect.top.toInt(), frameRect.right.toInt(), frameRect.bottom.toInt()
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only an unset frame is filled in, so a frame from setFrameRect survives later size
        // changes; e.g. 1080x1920 gives a 720 px square at (180, 600, 900, 1320).
        if (frameRect.isEmpty) {
            // no frame set yet: a centred square of 2/3 of the shorter side
            val size = minOf(w, h) * 2f / 3f
            frameRect.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frameRect.isEmpty) return
        maskPath.reset()
        // With EVEN_ODD the area inside both rectangles is left out, so only the region outside
        // the frame is dimmed.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRect(frameRect, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRect(frameRect, borderPaint)
        val l = frameRect.left
        val t = frameRect.top
        val r = frameRect.right
        val b = frameRect.bottom
        val c = cornerLength
        canvas.drawLine(l, t, l + c, t, cornerPaint); canvas.drawLine(l, t, l, t + c, cornerPaint)
        canvas.drawLine(r, t, r - c, t, cornerPaint); canvas.drawLine(r, t, r, t + c, cornerPaint)
        canvas.drawLine(l, b, l + c, b, cornerPaint); canvas.drawLine(l, b, l, b - c, cornerPaint)
        canvas.drawLine(r, b, r - c, b, cornerPaint); canvas.drawLine(r, b, r, b - c, cornerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouch) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = hitTest(x, y)
                lastX = x
                lastY = y
                // Returning false on a miss means this view gets no further events of the gesture,
                // so they reach the views below.
                return dragMode != DRAG_NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DRAG_NONE) return false
                // Deltas are taken from the previous event, not the down point, so a step cut
                // short at an edge is not made up later.
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                moveBy(dx, dy)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val handled = dragMode != DRAG_NONE
                dragMode = DRAG_NONE
                return handled
            }
        }
        return false
    }

    private fun near(a: Float, b: Float) = Math.abs(a - b) <= touchSlop

    /**
     * Corners are tested before the interior, so a touch within touchSlop of a corner resizes even
     * just outside the frame; corner zones stay apart while the frame exceeds two slops (48 dp),
     * which minSize keeps for resizes.
     */
    private fun hitTest(x: Float, y: Float): Int = when {
        near(x, frameRect.left) && near(y, frameRect.top) -> DRAG_TOP_LEFT
        near(x, frameRect.right) && near(y, frameRect.top) -> DRAG_TOP_RIGHT
        near(x, frameRect.left) && near(y, frameRect.bottom) -> DRAG_BOTTOM_LEFT
        near(x, frameRect.right) && near(y, frameRect.bottom) -> DRAG_BOTTOM_RIGHT
        frameRect.contains(x, y) -> DRAG_MOVE
        else -> DRAG_NONE
    }

    /**
     * coerceIn throws when lo > hi; here the value comes back unchanged instead, e.g. when a frame
     * from setFrameRect is smaller than minSize or larger than the view.
     */
    private fun Float.clampTo(lo: Float, hi: Float) = if (lo > hi) this else coerceIn(lo, hi)

    private fun moveBy(dx: Float, dy: Float) {
        val w = width.toFloat()
        val h = height.toFloat()
        when (dragMode) {
            DRAG_MOVE -> {
                // The step is clamped, not the position, so the frame slides up to an edge and
                // stops: left 10 with dx -30 gives a step of -10 and left 0.
                val mx = dx.clampTo(-frameRect.left, w - frameRect.right)
                val my = dy.clampTo(-frameRect.top, h - frameRect.bottom)
                frameRect.offset(mx, my)
            }
            DRAG_TOP_LEFT -> {
                // Each dragged edge stays inside the view and at least minSize from the opposite
                // edge, e.g. left 180, right 900, minSize 180 px: dragging left by +700 gives 880,
                // lowered to 720.
                frameRect.left = (frameRect.left + dx).clampTo(0f, frameRect.right - minSize)
                frameRect.top = (frameRect.top + dy).clampTo(0f, frameRect.bottom - minSize)
            }
            DRAG_TOP_RIGHT -> {
                frameRect.right = (frameRect.right + dx).clampTo(frameRect.left + minSize, w)
                frameRect.top = (frameRect.top + dy).clampTo(0f, frameRect.bottom - minSize)
            }
            DRAG_BOTTOM_LEFT -> {
                frameRect.left = (frameRect.left + dx).clampTo(0f, frameRect.right - minSize)
                frameRect.bottom = (frameRect.bottom + dy).clampTo(frameRect.top + minSize, h)
            }
            DRAG_BOTTOM_RIGHT -> {
                frameRect.right = (frameRect.right + dx).clampTo(frameRect.left + minSize, w)
                frameRect.bottom = (frameRect.bottom + dy).clampTo(frameRect.top + minSize, h)
            }
        }
    }

    private companion object {
        const val DRAG_NONE = 0
        const val DRAG_MOVE = 1
        const val DRAG_TOP_LEFT = 2
        const val DRAG_TOP_RIGHT = 3
        const val DRAG_BOTTOM_LEFT = 4
        const val DRAG_BOTTOM_RIGHT = 5
    }
}
