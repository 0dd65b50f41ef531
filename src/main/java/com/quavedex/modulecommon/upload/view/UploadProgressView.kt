/*
 * Circular progress ring drawn by hand: a faint full circle, a brighter arc starting at the top
 * for the current progress, and the percentage centered inside. onMeasure forces a square size,
 * onSizeChanged stores the center, and setProgress stores the value and invalidates so onDraw
 * repaints. Stroke width, text size and colors are fixed in init; no XML attributes are read.
 */
package com.quavedex.modulecommon.upload.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.quavedex.baseutils.ext.dp2px

/**
 * 圆形上传进度视图
 *
 */
class UploadProgressView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

  /**
   * Not clamped: a value above mMaxProgress sweeps a full circle and the text shows the raw
   * number.
   */
  private var mCurrentProgress = 0 //当前进度
  private var mMaxProgress = 100  //最大进度
  private var mBackgroundColor = Color.parseColor("#80FFC91F")  //背景颜色
  private var mProgressColor = Color.parseColor("#FFC91F")  //进度条颜色
  /**
   * Set to 2dp in init; used as the stroke width of both ring paints and as the inset for the arc
   * and circle.
   */
  private var mProgressWidth = 0 //进度条宽度
  private var mTextSize = 0  //文字大小
  private var mTextColor = 0  //文字颜色

  private val mBackgroundPaint = Paint()
  private val mProgressPaint = Paint()
  private val mTextPaint = Paint()
  private val mCenterPoint = PointF()

  init {
    mProgressWidth = context.dp2px(2F)
    mTextSize = context.dp2px(12F)
    mTextColor = Color.WHITE

    mBackgroundPaint.apply {
      isAntiAlias = true
      color = mBackgroundColor
      strokeWidth = mProgressWidth.toFloat()
      style = Paint.Style.STROKE
      strokeJoin = Paint.Join.ROUND
    }

    mProgressPaint.apply {
      isAntiAlias = true
      color = mProgressColor
      strokeWidth = mProgressWidth.toFloat()
      style = Paint.Style.STROKE
      strokeJoin = Paint.Join.ROUND
    }

    mTextPaint.apply {
      isAntiAlias = true
      color = mTextColor
      textSize = mTextSize.toFloat()
      textAlign = Paint.Align.CENTER
    }
  }

  /**
   * 设置进度
   */
  fun setProgress(progress: Int) {
    this.mCurrentProgress = progress
    invalidate()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val layoutWidth = MeasureSpec.getSize(widthMeasureSpec)
    val layoutHeight = MeasureSpec.getSize(heightMeasureSpec)

    if (layoutWidth == 0 && layoutHeight == 0) {
      //宽高都为0时，取测量结果中的较小值作为宽高
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      val layoutSize = Math.min(measuredWidth, measuredHeight)
      setMeasuredDimension(layoutSize, layoutSize)
    } else {
      // 宽或高其中之一为0时，取较大值为基准，否则取较小值
      var layoutSize = if (layoutWidth == 0 || layoutHeight == 0) {
        // 较大值
        Math.max(layoutWidth, layoutHeight)
      } else {
        // 较小值
        Math.min(layoutWidth, layoutHeight)
      }
      // The chosen size becomes an EXACTLY spec for both axes, e.g. 200x120 gives 120x120 and 0x80
      // gives 80x80.
      layoutSize = MeasureSpec.makeMeasureSpec(layoutSize, MeasureSpec.EXACTLY)
      super.onMeasure(layoutSize, layoutSize)
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    mCenterPoint.x = measuredWidth / 2f
    mCenterPoint.y = measuredHeight / 2f
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    //绘制进度条背景
    drawProgressBackground(canvas)

    //绘制进度条
    if (mCurrentProgress != 0) {
      // At zero the arc is skipped, leaving only the background circle and the text.
      drawProgress(canvas)
    }

    //绘制进度文字
    drawProgressText(canvas)
  }

  /**
   * 绘制当前进度文字
   */
  private fun drawProgressText(canvas: Canvas) {
    // Baseline that centers the glyph box vertically: half the height, plus half the font height,
    // minus the descent.
    val textBaseLineY =
      measuredHeight * 0.5f + (mTextPaint.fontMetrics.descent - mTextPaint.fontMetrics.ascent) * 0.5f - mTextPaint.fontMetrics.descent
    canvas.drawText("${mCurrentProgress}%", measuredWidth / 2f, textBaseLineY, mTextPaint)
  }

  /**
   * 绘制进度条
   */
  private fun drawProgress(canvas: Canvas) {
    // Insetting by half the stroke keeps the thick edge of the arc inside the view bounds.
    val rimStrokeOffset = mProgressWidth / 2f
    // Progress in degrees, e.g. 25 of 100 gives 90; the -90 start angle puts the arc's start at
    // the top, and it is drawn clockwise.
    val sweepValue: Float = mCurrentProgress * 1.0f / mMaxProgress * 360
    canvas.drawArc(
      rimStrokeOffset,
      rimStrokeOffset,
      measuredWidth - rimStrokeOffset,
      measuredHeight - rimStrokeOffset,
      -90f,
      sweepValue,
      false,
      mProgressPaint
    )
  }

  /**
   * 绘制进度背景圆
   */
  private fun drawProgressBackground(canvas: Canvas) {
    // The radius comes from the width only, inset by half the stroke on each side; it relies on
    // onMeasure having made the view square.
    val backgroundCircleRadius = (measuredWidth - mProgressWidth) / 2f
    canvas.drawCircle(
      mCenterPoint.x,
      mCenterPoint.y,
      backgroundCircleRadius,
      mBackgroundPaint
    )
  }

}
