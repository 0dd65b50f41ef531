/*
 * Draws a horizontal scroll indicator: a background bitmap at the top-left and a foreground bitmap
 * that slides right as a progress value goes from 0 to 1. Colors come from the BusinessIndicators
 * styleable attributes, fall back to the hex defaults, and are set on the paints used for both
 * bitmaps. Progress arrives through setProgress or, after bindRecyclerView, from a RecyclerView's
 * horizontal scroll. Each update invalidates the view, and onDraw turns progress into a left
 * offset using the width saved in onSizeChanged.
 */
package com.quavedex.baiping.modulemall.widgets.mallhome

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.modulemall.R

@NBSInstrumented
class BusinessIndicators :View{

    private  val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private  val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 进度 (0~1)
    private var progress = 0f
    // 视图的总宽度
    private var viewWidth = 0

    private  var mBgColor = Color.parseColor("#e5e5e5")
    private  var mIndicatorColor = Color.parseColor("#ff4646")
    // 指示条图片所占宽度比例，左偏移 = 视图宽度 * (1 - ratio) * 进度
    private var ratio = 0.72f

    /**
     * Both are decoded in init, which each constructor calls, and they are drawn at their decoded
     * pixel size rather than scaled to the view.
     */
    private lateinit var mBgBitMap :Bitmap
    private lateinit var mBitMap :Bitmap

    /**
     * Only these two constructors exist, so creating the view in code needs an attrs argument.
     * That argument may be null to keep the default colors.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        //初始化属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.BusinessIndicators)
        mBgColor = array.getColor(
            R.styleable.BusinessIndicators_bgColor,
            mBgColor
        )
        mIndicatorColor = array.getColor(
            R.styleable.BusinessIndicators_indicatorColor,
            mIndicatorColor
        )
        array.recycle()

        //初始化画笔
        mBgPaint.color = mBgColor
        mBgPaint.style = Paint.Style.FILL
        mPaint.color = mIndicatorColor
        mPaint.style = Paint.Style.FILL

        mBgBitMap = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mall_icon_king_tabbg)
        mBitMap = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mall_icon_king_tab)

    }
    /**
     * 设置当前的滑动进度，进度为 0.0~1.0
     *
     * @param value
     */
    fun setProgress(value: Float) {
        // Values are not clamped, so anything outside 0 to 1 moves the bar outside its track.
        this.progress = value
        invalidate()
    }

    //在onSizeChanged()用当前视图的宽度，在onDraw()中计算左边 margin
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stays 0 until the first layout, so any earlier draw puts the bar at the left edge.
        viewWidth = w
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val range = recyclerView.computeHorizontalScrollRange()
                //控件总的宽度，并不是屏幕宽度
                val extent = recyclerView.computeHorizontalScrollExtent()
                val offset = recyclerView.computeHorizontalScrollOffset()
                // For example, range 1000, extent 400 and offset 300 give 0.5. If the content fits
                // (range equals extent), the progress is 0.
                progress = if (range > extent) offset * 1.0f / (range - extent) else 0f
                // Going through setProgress invalidates the view, so every scroll event redraws
                // the bar.
                setProgress(progress)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //画出背景
        canvas.drawBitmap(mBgBitMap,0f,0f,mBgPaint)

        //算出 bitmap 的左偏移 margin
        val left = (viewWidth * (1f - ratio) * progress)
        // For example, viewWidth 300 and progress 0.5 give 300 * 0.28 * 0.5 = 42. At progress 1
        // the left edge stops at 28% of the width.
        canvas.drawBitmap(mBitMap,left,0f,mPaint)
    }

}
