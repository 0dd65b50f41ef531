/*
 * Horizontal like button whose liked and unliked icons, text color and text size come from XML
 * attributes and are applied once after inflation. setLikeAndState then swaps the icon and sets
 * the count text through about().
 */
package com.quavedex.bbui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.utils.DensityUtils

class BpLikeViewV2 @JvmOverloads constructor(
    context: Context,attrs: AttributeSet?=null,defStyle:Int=0
):LinearLayout(context,attrs,defStyle){

    private var mTextColor = Color.BLACK
    private var mTextSize = 0f
    private var mLikeIconRes = 0
    private var mUnLikeIconRes = 0

    init {
        // When an attribute is not set, the defaults are black text, 12 sp converted to pixels,
        // and the two built-in drawables for likeSrc and unLikeSrc.
        val mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.BpLikeViewV2)
        mTextColor = mTypeArray.getColor(R.styleable.BpLikeViewV2_textColor, Color.BLACK)
        mTextSize = mTypeArray.getDimension(R.styleable.BpLikeViewV2_textSize, DensityUtils.sp2px(12f))
        mLikeIconRes = mTypeArray.getResourceId(R.styleable.BpLikeViewV2_likeSrc,R.drawable.cancle_like_list)
        mUnLikeIconRes = mTypeArray.getResourceId(R.styleable.BpLikeViewV2_unLikeSrc,R.drawable.topic_like_list_icon)
        // Every value is already copied into fields, so the TypedArray can be recycled before
        // inflation.
        mTypeArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.layout_like_view_v2,this,true)

        // The view starts in the unliked state until setLikeAndState is called.
        findViewById<ImageView>(R.id.ivLike).setImageResource(mUnLikeIconRes)
        // getDimension already returned pixels, so the size is set in px to avoid scaling it a
        // second time.
        findViewById<TextView>(R.id.tvCount).setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        findViewById<TextView>(R.id.tvCount).setTextColor(mTextColor)
    }

    fun setLikeAndState(isLike:Boolean,likeCount:Int){
        if (isLike){
            findViewById<ImageView>(R.id.ivLike).setImageResource(mLikeIconRes)
        }else{
            findViewById<ImageView>(R.id.ivLike).setImageResource(mUnLikeIconRes)
        }
            findViewById<TextView>(R.id.tvCount).text = likeCount.about()
    }



}
