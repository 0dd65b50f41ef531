package com.quavedex.modulecommon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 头像的骨架图
 * @param context 上下文
 * @param attrs 可选的 AttributeSet 类型数据，在布局 xml 中定义
 */
class SkeletonAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // 画笔
    private val mPaint: Paint = Paint()
    /**
     * Shared grey for all skeleton views.
     */
    private var mSkeletonColor: Int = Color.parseColor("#FFEEEEEE")

    /**
     * The paint is set up once here, so onDraw allocates nothing per frame.
     */
    init {
        // Anti-aliasing smooths the circle's edge. The circle fills the view only because
        // onMeasure keeps it square.
        mPaint.isAntiAlias = true
        mPaint.color = mSkeletonColor
    }

    /**
     * 重写测量大小的回调
     *
     * @param widthMeasureSpec  宽 测量规则
     * @param heightMeasureSpec 高 测量规则
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 高度也使用宽的测量规则，使 View 保持正方形
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * 使用画布 Canvas 绘制内容
     */
    override fun onDraw(canvas: Canvas?) {
        // 一般直接使用 width，height 获取到 View 实际的像素大小
        val radius = width / 2F
        // 以 View 自身的边长/2为半径，在圆心，画一个圆
        canvas?.drawCircle(radius, radius, radius, mPaint)
    }
}
