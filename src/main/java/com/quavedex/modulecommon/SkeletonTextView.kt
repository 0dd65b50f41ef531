/*
 * Draws a grey placeholder bar as wide as some text would be at a given size, without drawing the
 * text itself. The text and size are read from XML attributes once in the constructor, which fixes
 * the width and height. onMeasure forces those exact sizes, ignoring the parent's specs, and
 * onDraw fills a rectangle of the same size.
 */
package com.quavedex.modulecommon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.quavedex.baseutils.ext.sp2px

/**
 * 文字的骨架图
 * @param context 上下文
 * @param attrs 可选的 AttributeSet 类型数据，在布局 xml 中定义
 */
class SkeletonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // 画笔
    private val mTextPaint: TextPaint = TextPaint()
    private val mTextContent: String // View 的文字内容
    private val mTextSize: Int // View 的文字大小
    private var mSkeletonColor: Int
    private var mTotalHeight: Int // View 的总高度
    private var mTotalWidth : Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkeletonTextView)
        // A missing text attribute gives an empty string, so the width measures 0 and the bar is
        // not visible.
        mTextContent = typedArray.getString(R.styleable.SkeletonTextView_text) ?: ""
        // Without the attribute, the size defaults to 14sp converted to pixels.
        mTextSize =
            typedArray.getDimensionPixelSize(R.styleable.SkeletonTextView_textSize, context.sp2px(14F))
        // 使用完通过 TypedArray 取出的值之后，需要有始有终调用作为收尾
        // 告诉 Android 的资源控制器，额...隶属于这个 View 的属性集合已经使用完毕，可以被垃圾回收了。
        typedArray.recycle()

        mSkeletonColor = Color.parseColor("#FFEEEEEE")
        // 将文字大小应用到画笔上
        mTextPaint.textSize = mTextSize.toFloat()
        mTextPaint.color = mSkeletonColor
        // 计算出文字整个的宽高
        mTotalHeight = mTextSize
        // The width is the measured text advance in pixels, truncated to an Int.
        mTotalWidth = mTextPaint.measureText(mTextContent).toInt()
    }

    /**
     * 控制尺寸属性
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 以文字的宽高作为精确尺寸交给父类测量
        var widthMeasure = MeasureSpec.makeMeasureSpec(mTotalWidth, MeasureSpec.EXACTLY)
        var heightMeasure = MeasureSpec.makeMeasureSpec(mTotalHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasure, heightMeasure)
    }

    /**
     * 使用画布 Canvas 绘制内容
     */
    override fun onDraw(canvas: Canvas?) {
        // 使用文字整个的宽高
        val realWidth = mTotalWidth.toFloat()
        val realHeight = mTotalHeight.toFloat()
        // 以文字的宽高画一个矩形
        canvas?.drawRect(0F, 0F, realWidth, realHeight, mTextPaint)
    }
}
