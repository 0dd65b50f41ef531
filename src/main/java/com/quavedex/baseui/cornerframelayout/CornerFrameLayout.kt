/*
 * Clips a FrameLayout, its background and its children, to a rounded rectangle. The radii come
 * from the styled attributes in init or from setRadius and are kept as x/y pairs in radii.
 * updatePath turns them into clipPath whenever the radii or the view's size change. draw() wraps
 * the whole superclass drawing in that clip, and passes straight through while no radius is above
 * zero.
 */
package com.quavedex.baseui.cornerframelayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quavedex.baseui.R

/**
 * FrameLayout clipped to rounded corners, its background included. app:cfl_radius sets all four
 * corners; cfl_topLeftRadius, cfl_topRightRadius, cfl_bottomLeftRadius, cfl_bottomRightRadius override
 * one corner each. No radius: a plain FrameLayout.
 */
class CornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them: top
     * left, top right, bottom right, bottom left. Both halves of each pair are set equal, so every
     * corner is a circular arc.
     */
    private val radii = FloatArray(8)
    /**
     * Rebuilt in place by updatePath together with rect, so a size change allocates no new
     * objects.
     */
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CornerFrameLayout, defStyleAttr, 0)
        try {
            // The shared value is the fallback for each corner attribute, so a corner attribute
            // wins over cfl_radius. For example, cfl_radius=8dp with cfl_topLeftRadius=0 gives a
            // square top left and 8dp elsewhere; with neither set, every corner is 0f.
            val all = a.getDimension(R.styleable.CornerFrameLayout_cfl_radius, 0f)
            setRadius(
                a.getDimension(R.styleable.CornerFrameLayout_cfl_topLeftRadius, all),
                a.getDimension(R.styleable.CornerFrameLayout_cfl_topRightRadius, all),
                a.getDimension(R.styleable.CornerFrameLayout_cfl_bottomRightRadius, all),
                a.getDimension(R.styleable.CornerFrameLayout_cfl_bottomLeftRadius, all)
            )
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }
    }

    /** Corner radii in px, clockwise from the top left */
    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        radii[0] = topLeft; radii[1] = topLeft
        radii[2] = topRight; radii[3] = topRight
        radii[4] = bottomRight; radii[5] = bottomRight
        radii[6] = bottomLeft; radii[7] = bottomLeft
        // Without a background a FrameLayout skips draw(), and with it the clip below.
        if (hasCorners()) setWillNotDraw(false)
        // During init, width and height are still 0, so this builds an empty path; onSizeChanged
        // rebuilds it once layout gives the view a size.
        updatePath(width, height)
        invalidate()
    }

    fun setRadius(radius: Float) = setRadius(radius, radius, radius, radius)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath(w, h)
    }

    private fun updatePath(w: Int, h: Int) {
        clipPath.reset()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
    }

    /**
     * Negative radii count as no corner, so draw() skips the clip for them.
     */
    private fun hasCorners() = radii.any { it > 0f }

    override fun draw(canvas: Canvas) {
        if (!hasCorners()) {
            super.draw(canvas)
            return
        }
        // View.draw paints the background before the children, so clipping here rounds both.
        // Restoring to the saved count keeps the clip from reaching whatever the parent draws next
        // on the same canvas.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
