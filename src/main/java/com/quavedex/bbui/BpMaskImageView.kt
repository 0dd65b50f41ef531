/*
 * Rounded image with an optional "+N" text overlay drawn over it.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quavedex.picture.pictureload.PictureLoadUtils

class BpMaskImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mask_imageview,this,true)
    }

    fun setUrl(url: String, surplusCount:Int=0, mask:Boolean=false){

        PictureLoadUtils.loadRound(context,url, findViewById<ImageView>(R.id.ivMaskImageView),6)

        // The overlay shows only when mask is true and surplusCount is nonzero, so a count of 3
        // gives "+3". Otherwise it is hidden, which also clears a count left from an earlier call.
        if (surplusCount!=0 && mask){
            findViewById<TextView>(R.id.tvMaskImageView).text = "+${surplusCount}"
            findViewById<TextView>(R.id.tvMaskImageView).visibility = VISIBLE
        }else{
            findViewById<TextView>(R.id.tvMaskImageView).visibility = GONE
        }


    }

}
