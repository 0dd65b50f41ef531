/*
 * Draws a row of count fixed dots and one moving dot that slides across them as a ViewPager
 * scrolls. init reads count and space before building the dots, because child creation and
 * onMeasure both depend on them. onMeasure forces the width to exactly fit the row. setViewPage
 * moves the dot by changing its leftMargin and hides the whole indicator on the last page.
 */
package com.quavedex.baseui.viewpage

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.quavedex.baseui.R
import com.quavedex.baseui.dp2px

class SplashViewpagerIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0)
    :RelativeLayout(context,attributeSet,defStyleAttr){

    private var moveView: ImageView? =null
    /**
     * Both the fixed dots and the moving dot are 10 dp squares, and this size also sets the step
     * between dot positions.
     */
    private val dp10:Int=context.dp2px(10f)
    private var count:Int = 0
    private var space:Int = 0

    init {
        initAttr(context,attributeSet)
        addChildView()
        // Added after the fixed dots, so RelativeLayout draws it on top of them.
        addMoveView()
    }

    private fun addMoveView() {
        if(moveView ==null){
            moveView = ImageView(context)
            moveView!!.setImageResource(R.drawable.sp_624a00)
            val layoutParam:LayoutParams = LayoutParams(dp10,dp10)
            addView(moveView!!,layoutParam)
        }
    }

    private fun addChildView() {
        for (i in 0 until count) {
            val view = ImageView(context)
            view.setBackgroundResource(R.drawable.sp_80624a00)
            val layoutParams = LayoutParams(dp10, dp10)
            layoutParams.addRule(CENTER_VERTICAL)
            // The margin starts at 0, so dot i sits at i*(dp10+space), e.g. dp10 = 30 px and space
            // = 15 px put dot 2 at 90 px.
            layoutParams.leftMargin += i * dp10 + space * i
            addView(view,layoutParams)
        }
    }

    private fun initAttr(context: Context, attributeSet: AttributeSet?) {
        val typedArray:TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.splashViewpagerIndicator)
        count = typedArray.getInteger(R.styleable.splashViewpagerIndicator_splashViewpagerIndicator_count, 0)
        space = typedArray.getDimension(R.styleable.splashViewpagerIndicator_splashViewpagerIndicator_space, 0f).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The exact width covers count dots and count-1 gaps, e.g. 3 dots of 30 px with 15 px gaps
        // give 120 px; the incoming width spec is ignored.
        var width = View.MeasureSpec.makeMeasureSpec(context.dp2px(10f)*count+(count-1)*space,
            View.MeasureSpec.EXACTLY)
        super.onMeasure(width, heightMeasureSpec)
    }

    fun setViewPage(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val params = moveView?.layoutParams as LayoutParams
                // The position is interpolated between dot slots, e.g. position 1 at offset 0.5
                // with a 45 px step gives 45 + 22.5, truncated to 67 px.
                params.leftMargin = ((position * (space + dp10)
                        + 1F * (space + dp10) * positionOffset)).toInt()
                moveView?.layoutParams = params
            }

            override fun onPageSelected(position: Int) {
                if (position == count - 1) {
                    // INVISIBLE rather than GONE keeps the indicator's space in the layout, so
                    // nearby views do not shift on the last page.
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }
        })
    }
}
