/*
 * Places avatar views in one row from right to left, so the first child sits at the right edge.
 * setHeadUrl inflates one avatar layout per non-null URL and hands its image view to the caller's
 * load function. loadMaxMask decides which URLs are shown and whether the mask appears. The
 * spacing comes from the hsv_interval attribute, read once at construction.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.quavedex.baseui.image.roundImage.RoundedImageView

class HeadStackView constructor(context: Context, attributeSet : AttributeSet?) : ViewGroup(context, attributeSet){

    private var mInterval = 0

    init {
        val a=context.obtainStyledAttributes(attributeSet, R.styleable.HeadStackView)
        // A negative dimension makes neighbours overlap, because both measure and layout add it
        // once per step.
        mInterval=a.getDimension(R.styleable.HeadStackView_hsv_interval,0.0f).toInt()
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var width = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (child.measuredHeight > maxHeight) {
                maxHeight = child.measuredHeight
            }
            // The width is the sum of all child widths plus one interval between each pair, so
            // three 40 px avatars with interval -10 give 100.
            width += if (i != childCount - 1) {
                child.measuredWidth + mInterval
            } else {
                child.measuredWidth
            }
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, if (heightMode == MeasureSpec.EXACTLY) heightSize else maxHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        forward()
    }

    private fun forward() {
        val height = measuredHeight
        val count = childCount
        var position = 0
        for (i in 0 until count) {
            val childView = getChildAt(i)
            // Each step moves left by the current child's width plus the interval, which matches
            // the measured width when all avatars share a size. In the example, child 0 spans 60
            // to 100, child 1 spans 30 to 70 and child 2 spans 0 to 40.
            position = measuredWidth - (childView.measuredWidth + mInterval) * i
            childView.layout(position - childView.measuredWidth, 0, position, height)
        }
    }

    /**
     * 加载头像
     */
    fun setHeadUrl(urls:List<String?>?,showMask:Boolean=true,isBig:Boolean = false, load:(ImageView,String)->Unit) {
        removeAllViews()
        if (urls==null)return
        for (i in 0 until urls.filterNotNull().size){
            val view=if (isBig)LayoutInflater.from(context).inflate(R.layout.layout_mask_head_view_big,null)
                else LayoutInflater.from(context).inflate(R.layout.layout_mask_head_view,null)
            load(view.findViewById<RoundedImageView>(R.id.ivHead),urls.filterNotNull()[i])
            val ivMask = view.findViewById<ImageView>(R.id.ivMask)
            // Only the first child, the rightmost avatar, can show the mask.
            if (i==0&&showMask){
                ivMask.visibility= View.VISIBLE
            }
            addView(view)
        }
    }

    /**
     * 显示遮罩
     */
    fun loadMaxMask(list:List<String?>?,showMaxCount:Int, load:(ImageView,String)->Unit){
        list?:return
        if (list.size>=showMaxCount){
            // Takes the first showMaxCount entries reversed, so the last of them becomes child 0
            // on the right and is masked; for example, A,B,C,D with 3 gives C,B,A and C is masked.
            setHeadUrl(list.subList(0,showMaxCount).reversed(),true,load = load)
        }else{
            setHeadUrl(list.reversed(),false,load = load)
        }
    }
}
