/*
 * A FrameLayout whose height always follows from its given width and the width / height ratio,
 * read from XML or set through setAspectRatio, which requests a new layout. Both sizes are passed
 * on as exact specs, so children are measured inside that box.
 */
package com.quavedex.baseui.image

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quavedex.baseui.R

class AspectRatioLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 宽高比 宽/高
     */
    private var aspectRatio = 1.0f

    init {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout)
        aspectRatio = ta.getFloat(R.styleable.AspectRatioLayout_aspectRatioL, 1.0f)
        ta.recycle()
    }

    fun setAspectRatio(ratio: Float) {
        this.aspectRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width 360 and ratio 1.2 give 360 / 1.2 = 300; the spec's mode is ignored.
        val height = (width / aspectRatio).toInt()
        val widthMode = MeasureSpec.EXACTLY
        val heightMode = MeasureSpec.EXACTLY
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, widthMode),
            MeasureSpec.makeMeasureSpec(height, heightMode)
        )
    }
}
