/*
 * Shows one drawable through an image matrix built from two parts. baseMatrix fits and centres the
 * picture in the padded view and is rebuilt by resetMatrix when the drawable or frame changes.
 * suppMatrix holds the user's zoom and pan, which the two gesture detectors feed. applyMatrix
 * combines them, shifts suppMatrix so the picture stays in bounds, and installs the result. While
 * zoomed, or with several fingers down, the parent is asked not to intercept touches.
 */
package com.quavedex.baseui.image.preview.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Zoomable picture for the full-screen preview: the image is fitted to the view and centred; pinch
 * zooms between [MIN_SCALE] and [MAX_SCALE] around the fingers, double tap switches between fitted and
 * [DOUBLE_TAP_SCALE], a zoomed image pans within its edges, and a single tap is a click
 * ([setOnClickListener]). While zoomed the parent (pager, list) does not take the drag.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val baseMatrix = Matrix()
    /**
     * Only receives uniform scales and translations, so its MSCALE_X entry is the zoom that
     * getScale reports.
     */
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val rect = RectF()
    /**
     * Scratch array for Matrix.getValues, reused by every getScale call.
     */
    private val values = FloatArray(9)
    /**
     * ImageView's constructor can call setImageDrawable for an XML src before this class's fields
     * exist; resetMatrix waits until init has set this.
     */
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = getScale()
            var factor = detector.scaleFactor
            // Clamps the step so the result lands exactly on the limit. For example, at scale 3 a
            // factor of 1.5 would give 4.5, so the factor becomes 4/3 and the scale ends at 4.
            if (current * factor > MAX_SCALE) factor = MAX_SCALE / current
            if (current * factor < MIN_SCALE) factor = MIN_SCALE / current
            // Scaling about the focus keeps the point between the fingers fixed; applyMatrix then
            // pulls the picture back inside the edges.
            suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // While a pinch is in progress, scrolls are ignored, so finger movement only zooms.
            if (scaleDetector.isInProgress) return false
            // GestureDetector reports distance as previous minus current position, so the negation
            // moves the picture with the finger.
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // The 0.01 margin treats a scale a hair above 1 as fitted. At 1.0 a double tap goes to
            // 2.5; at 1.8 it goes back to 1.
            val target = if (getScale() > MIN_SCALE + 0.01f) MIN_SCALE else DOUBLE_TAP_SCALE
            setScale(target, e.x, e.y)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
    }

    /** The user's zoom: 1 = fitted */
    fun getScale(): Float {
        suppMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    fun setScale(scale: Float, focusX: Float = width / 2f, focusY: Float = height / 2f) {
        val s = scale.coerceIn(MIN_SCALE, MAX_SCALE)
        // The factor is relative to the current zoom: from 2 to 2.5 it is 1.25.
        val factor = s / getScale()
        suppMatrix.postScale(factor, factor, focusX, focusY)
        applyMatrix()
    }

    /**
     * Ignoring the call keeps ScaleType.MATRIX, which init set through super.
     */
    override fun setScaleType(scaleType: ScaleType?) {
        // zooming needs the matrix; the picture is always fitted and centred
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) resetMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // Only a changed frame refits and drops the zoom, so a layout pass with the same bounds
        // keeps it.
        if (changed) resetMatrix()
        return changed
    }

    private fun resetMatrix() {
        val d = drawable
        val vw = width - paddingLeft - paddingRight
        val vh = height - paddingTop - paddingBottom
        baseMatrix.reset()
        suppMatrix.reset()
        // With no drawable, no laid-out size, or no intrinsic size (a ColorDrawable reports -1),
        // baseMatrix stays identity.
        if (d != null && vw > 0 && vh > 0 && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, vw.toFloat(), vh.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        applyMatrix()
    }

    /** Keeps the picture inside the view: centred when smaller, no gap at an edge when larger. */
    private fun applyMatrix() {
        val d = drawable
        if (d != null) {
            drawMatrix.set(baseMatrix)
            drawMatrix.postConcat(suppMatrix)
            rect.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            // rect becomes the picture's displayed bounds in content coordinates.
            drawMatrix.mapRect(rect)
            val vw = (width - paddingLeft - paddingRight).toFloat()
            val vh = (height - paddingTop - paddingBottom).toFloat()
            val dx = when {
                // With vw 1000, a 600-wide picture at left 50 moves by 150 to be centred at 200. A
                // 2000-wide picture at left 100 moves by -100, so its left edge is flush.
                rect.width() <= vw -> (vw - rect.width()) / 2 - rect.left
                rect.left > 0 -> -rect.left
                rect.right < vw -> vw - rect.right
                else -> 0f
            }
            val dy = when {
                rect.height() <= vh -> (vh - rect.height()) / 2 - rect.top
                rect.top > 0 -> -rect.top
                rect.bottom < vh -> vh - rect.bottom
                else -> 0f
            }
            // The correction goes into suppMatrix so the next gesture starts from the corrected
            // position; drawMatrix is rebuilt so it includes the correction.
            suppMatrix.postTranslate(dx, dy)
            drawMatrix.set(baseMatrix)
            drawMatrix.postConcat(suppMatrix)
        } else {
            drawMatrix.reset()
        }
        imageMatrix = drawMatrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a drawable, touches are handled like a plain ImageView.
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Counting pointers keeps the parent from taking a pinch that starts at the fitted scale.
        val zoomed = getScale() > MIN_SCALE + 0.01f || event.pointerCount > 1
        parent?.requestDisallowInterceptTouchEvent(zoomed)
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    companion object {
        const val MIN_SCALE = 1f
        const val DOUBLE_TAP_SCALE = 2.5f
        const val MAX_SCALE = 4f
    }
}
