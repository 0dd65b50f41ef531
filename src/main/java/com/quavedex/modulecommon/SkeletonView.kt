/*
 * Draws a rounded grey rectangle as a loading placeholder and is open for subclassing. The
 * constructor reads an optional width-to-height ratio and a corner radius from XML. onMeasure uses
 * the ratio to fix the height from the given width, and onDraw fills the measured area with the
 * rounded rectangle.
 */
package com.quavedex.modulecommon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mSkeletonColor: Int = Color.parseColor("#FFEEEEEE")
    private val mPaint: Paint
    private var mRatio: Float
    private var mCornerRadius: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkeletonView)
        mSkeletonColor = Color.parseColor("#FFEEEEEE")
        // -1 marks that no ratio is set; any value of 0 or less leaves measuring to the parent's
        // specs.
        mRatio = typedArray.getFloat(R.styleable.SkeletonView_ratio, -1f)
        mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.SkeletonView_corner_radius, 0)
        // 使用完通过 TypedArray 取出的值之后，需要有始有终调用作为收尾
        // 告诉 Android 的资源控制器，额...隶属于这个 View 的属性集合已经使用完毕，可以被垃圾回收了。
        typedArray.recycle()
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = mSkeletonColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置了宽高比时，按宽度和宽高比算出精确的高度
        if (mRatio > 0) {
            // The width is taken as given, whatever the spec's mode.
            val expect = MeasureSpec.getSize(widthMeasureSpec)
            // For example, a width of 300 with ratio 1.5 gives a height of 200; any fraction is
            // truncated.
            var height = (expect / mRatio).toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    expect,
                    MeasureSpec.EXACTLY
                ), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // 一般直接使用 width，height 获取到 View 实际的像素大小
        val realWidth: Float = measuredWidth.toFloat()
        val realHeight: Float = measuredHeight.toFloat()
        // A null canvas draws nothing.
        if (canvas == null) {
            return
        }
        // A corner radius of 0, the default, draws square corners.
        canvas.drawRoundRect(
            0F,
            0F,
            realWidth,
            realHeight,
            mCornerRadius.toFloat(),
            mCornerRadius.toFloat(),
            mPaint
        )
    }
}
