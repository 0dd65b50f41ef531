/*
 * Draws a horizontal scroll indicator from two bitmaps: a fixed background track and a thumb whose
 * left edge moves with progress. bindRecyclerView turns a RecyclerView's horizontal scroll into
 * progress, setProgress stores it and redraws, and onDraw places the thumb using the width saved
 * in onSizeChanged.
 */
package com.quavedex.baiping.community.widgets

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
import com.quavedex.baiping.community.R

@NBSInstrumented
class BusinessIndicators : View {
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private var mBgColor = Color.parseColor("#e5e5e5")
    private var mIndicatorColor = Color.parseColor("#ff4646")
    private lateinit var mBgBitMap: Bitmap
    private lateinit var mBitMap: Bitmap
    private var viewWidth = 0
    /**
     * The thumb's left edge travels over the first (1 - ratio) of the view width, which is 28%
     * with the default.
     */
    private var ratio = 0.72f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * Both constructors call this, so the two lateinit bitmaps are assigned before onDraw runs;
     * missing attribute colors fall back to the defaults above.
     */
    fun init(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BusinessIndicators)
        mBgColor = array.getColor(R.styleable.BusinessIndicators_bgColor, mBgColor)
        mIndicatorColor =
            array.getColor(R.styleable.BusinessIndicators_indicatorColor, mIndicatorColor)
        array.recycle()
        mBgPaint.color = mBgColor
        mBgPaint.style = Paint.Style.FILL
        mPaint.color = mIndicatorColor
        mPaint.style = Paint.Style.FILL
        mBgBitMap = NBSBitmapFactoryInstrumentation.decodeResource(
            resources,
            R.drawable.community_icon_king_tabbg
        )

        mBitMap =
            NBSBitmapFactoryInstrumentation.decodeResource(
                resources,
                R.drawable.community_icon_king_tab
            )
    }

    /**
     * Not clamped; values outside 0 to 1 place the thumb outside its travel range.
     */
    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: range 1000, extent 400 and offset 300 give 300 / 600 = 0.5; content
                // that fits (scrollable 0) gives 0 instead of dividing by zero.
                val scrollable = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                progress =
                    if (scrollable > 0) (recyclerView.computeHorizontalScrollOffset() * 1.0f / scrollable) else 0f
                setProgress(progress)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(mBgBitMap, 0f, 0f, mBgPaint)
        // Example: width 200 px, the default ratio and progress 0.5 give 200 * 0.28 * 0.5 = 28 px.
        // Before layout viewWidth is 0, so the thumb stays at the left. Both bitmaps are drawn at
        // their decoded size, not scaled to the view.
        val start = viewWidth * (1f - ratio) * progress
        canvas.drawBitmap(mBitMap, start, 0f, mPaint)
    }

}
