/*
 * Draws a circular countdown badge: a filled disc with a soft glow, the current number or a fixed
 * label at its centre, and a gradient-stroked arc around the disc's edge. Callers push a total
 * with setTotalTime and a value with setTime. Only setTime rebuilds the gradient shader and
 * requests a redraw, so a new total takes effect once setTime follows it. onDraw and the shader
 * builder both read the same totalTime and mCurrentTime fields.
 */
package com.quavedex.bbui.timer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.bbui.R

@NBSInstrumented
class TimerProgressView: View {


    private var totalTime = 0//总时间
    private var mCurrentTime = 120

    private val gradientColorArray: IntArray

    private val mBackgroundCirclePaint: Paint = Paint()//背景圆
    private val mProgressCirclePaint: Paint = Paint()//进度圆
    private val mTextPaint: Paint = Paint()//画文本的画笔
    private val mIconPaint = Paint()


    private val mCompleteIcon: Bitmap =  NBSBitmapFactoryInstrumentation.decodeResource(resources, com.quavedex.bbui.R.drawable.icon_dg)

    private var mSweepGradient: SweepGradient? = null
    /**
     * Diameter in pixels shared by the disc, the arc bounds and the gradient centre.
     */
    private val circleWidth: Int



    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 设置扇形宽度 32dp
        circleWidth = context.dp2px(32f)
        // 渐变色
        gradientColorArray = intArrayOf(Color.parseColor("#FF7C00"), Color.parseColor("#FFC700"))
        // 初始化圆背景画笔
        mBackgroundCirclePaint.isAntiAlias = true
        mBackgroundCirclePaint.color = Color.parseColor("#ffffff")
        // Zero x and y offsets spread the glow evenly round the disc, with a 1.5dp blur radius.
        mBackgroundCirclePaint.setShadowLayer(context.dp2px(1.5f).toFloat(), 0f, 0f, Color.parseColor("#FF7C00"))
        mBackgroundCirclePaint.style = Paint.Style.FILL
        // 初始化圆形进度画笔
        mProgressCirclePaint.isAntiAlias = true//抗锯齿
        // A thin 2.5dp stroke, so the arc reads as a ring rather than a filled wedge.
        mProgressCirclePaint.strokeWidth = context.dp2px(2.5f).toFloat() //画笔宽度
        mProgressCirclePaint.style = Paint.Style.STROKE
        mProgressCirclePaint.strokeJoin = Paint.Join.ROUND
        // 初始化文本画笔
        mTextPaint.isAntiAlias = true//抗锯齿
        mTextPaint.isFakeBoldText = true
        mTextPaint.textSize = context.dp2px(12.5f).toFloat() //字体大小（px）
        mTextPaint.color = Color.parseColor("#FE7E00")//颜色
        mTextPaint.textAlign = Paint.Align.CENTER//居中对齐

        mIconPaint.isAntiAlias = true
        resetSweepGradient()
    }

    /**
     * Only stores the value; nothing is redrawn and the shader keeps its old ratio until setTime
     * runs.
     */
    fun setTotalTime(time: Int) {
        totalTime = time
    }

    fun setTime(time: Int) {
        mCurrentTime = time
        //重置进度扇形渐变
        resetSweepGradient()
        invalidate()
    }

    //通过进度获取圆形渐变的扇形
    private fun resetSweepGradient() {
        // The 1f factor forces float division, so 15 of 30 gives 0.5 rather than integer 0. That
        // ratio is the position where the second gradient colour is fully reached.
        val progress = 1f * mCurrentTime / totalTime
        mSweepGradient = SweepGradient(
            circleWidth / 2f, circleWidth / 2f,
            gradientColorArray,
            floatArrayOf(-0.25f, progress)
        )
        mSweepGradient?.let { mProgressCirclePaint.shader = it }

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX: Float = measuredWidth / 2f
        val centerY: Float = measuredHeight / 2f

        //画背景圆
        canvas.drawCircle(
            centerX,
            centerY,
            circleWidth / 2f,
            mBackgroundCirclePaint
        )

        //画剩余时间文本，时间不在 1..totalTime 内时显示“返回”
        val total = totalTime
        val now = mCurrentTime
        // Numbers are shown only for 1..total. With total 30, a value of 0 or 31 shows the label,
        // while 30 shows "30".
        if (now < 1 || now >= total + 1) {
            val fm = mTextPaint.fontMetrics
            // Ascent is negative, so (descent - ascent) / 2 - descent puts the middle of the text
            // box, not its baseline, at half the measured width.
            val baseLineY =
                measuredWidth * 0.5f + (fm.descent - fm.ascent).toFloat() * 0.5f - fm.descent //将文字绘制到画布的居中位置
            canvas.drawText("返回", centerX, baseLineY, mTextPaint)
        } else {
            val fm = mTextPaint.fontMetrics
            val baseLineY =
                measuredWidth * 0.5f + (fm.descent - fm.ascent).toFloat() * 0.5f - fm.descent //将文字绘制到画布的居中位置
            canvas.drawText(mCurrentTime.toString(), centerX, baseLineY, mTextPaint)
        }

        //画圆形进度
        val end = 360f * mCurrentTime / totalTime
        // The arc starts at the top (-90) with a sweep of end - 360, which is zero or negative, so
        // it runs counter-clockwise and covers the share not left. An end of 240 gives a
        // 120-degree arc, and a full value draws nothing.
        canvas.drawArc(
            (measuredWidth - circleWidth) / 2f, (measuredWidth - circleWidth) / 2f, (measuredWidth + circleWidth) / 2f, (measuredWidth + circleWidth) / 2f,
            -90f, end - 360, false, mProgressCirclePaint
        )
    }
}
