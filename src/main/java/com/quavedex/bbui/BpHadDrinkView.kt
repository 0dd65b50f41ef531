/*
 * Text badge for a had-drunk or not-drunk state; the attribute constructor centers a single line
 * and starts in the false state, while the context-only constructor applies none of that.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class BpHadDrinkView : AppCompatTextView{
    constructor(context:Context):super(context)
    constructor(context:Context,attrs:AttributeSet) : super(context, attrs){
        gravity = Gravity.CENTER
        maxLines = 1
        setHadDrink(false)
    }
    /**
     * Both states set the same color and text, so only the background drawable tells them apart.
     */
    fun setHadDrink(hadDrink:Boolean){
        if (hadDrink){
            setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
            setText("喝过")
            background = ContextCompat.getDrawable(context, R.drawable.sp_f3f3f3_15dp)
        }else{
            setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
            text = "喝过"
            background = ContextCompat.getDrawable(context, R.drawable.sp_ffc91f_2dp)
        }
    }
}
