package com.quavedex.modulecommon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * 图片的骨架图
 * @param context 上下文
 * @param attrs 可选的 AttributeSet 类型数据，在布局 xml 中定义
 */
class SkeletonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    // 画笔
    private val mPaint: Paint = Paint()
    private var mSkeletonColor: Int = Color.parseColor("#FFEEEEEE")
    /**
     * Only the drawable's size is used. The drawable itself is never drawn.
     */
    private val drawable:Drawable?
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkeletonImageView)
        drawable = typedArray.getDrawable(R.styleable.SkeletonImageView_src)
        // Same value as the initializer above.
        mSkeletonColor = Color.parseColor("#FFEEEEEE")
        // 使用完通过 TypedArray 取出的值之后，需要有始有终调用作为收尾
        // 告诉 Android 的资源控制器，额...隶属于这个 View 的属性集合已经使用完毕，可以被垃圾回收了。
        typedArray.recycle()
        mPaint.isAntiAlias = true
        mPaint.color = mSkeletonColor
    }


    /**
     * 使用画布 Canvas 绘制内容
     */
    override fun onDraw(canvas: Canvas?) {
        // Without a src nothing is drawn. The rectangle takes the drawable's intrinsic size, not
        // the view's.
        drawable?.let {
            // 取 drawable 的固有宽高
            val radius = it.intrinsicHeight
            // A drawable with no intrinsic size reports -1, which gives an empty rectangle.
            val width  = it.intrinsicWidth
            // 以 drawable 的固有宽高画一个矩形
            canvas?.drawRect(0F, 0F, width.toFloat(), radius.toFloat(), mPaint)
        }
    }
}
