/*
 * Inflates a like icon with a count label and lets callers set the count, icon and text color, or
 * reach both child views directly.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class BpLikeView @JvmOverloads constructor(
    context: Context,attrs: AttributeSet?=null,defStyle:Int=0): ConstraintLayout(context,attrs,defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_like_view,this,true)
    }

    /**
     * Zero or negative counts hide the label; a count of 5 shows "5".
     */
    fun setLikeCount(likeCount: Int){
        if (likeCount>0){
            findViewById<TextView>(R.id.tvLikeCount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLikeCount).text = likeCount.toString()
        }else{
            findViewById<TextView>(R.id.tvLikeCount).visibility = View.GONE
        }
        }

    /**
     * Exposes the child views so callers can attach listeners or styling not covered here.
     */
    fun getTvLikeCount():TextView = findViewById(R.id.tvLikeCount)
    fun getIvLike():ImageView = findViewById(R.id.ivLike)

    /**
     * Only the exact string "0" hides the label, so "" or "-1" still show it, unlike the Int
     * overload.
     */
    fun setLikeCount(likeCount: String){
        if (likeCount=="0"){
            findViewById<TextView>(R.id.tvLikeCount).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvLikeCount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLikeCount).text = likeCount
        }

    }

    fun setIcon(icon:Int){
        findViewById<ImageView>(R.id.ivLike).setImageResource(icon)
    }

    fun setTvColor(color:Int){
        findViewById<TextView>(R.id.tvLikeCount).setTextColor(color)
    }
}
