/*
 * A compound view showing an icon with a small count badge, set up from XML attributes and then
 * changed through setters. The constructor reads the icon, the starting count and an optional
 * badge background, inflates the layout into itself and applies them. setCount, setTextColor and
 * setIcon change the badge and icon afterwards, and setCountAndState combines them to switch
 * between a liked and an unliked look.
 */
package com.quavedex.bbui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class CircleActionBarBottom @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attributeSet, defStyleAttr) {

    private var icon: Drawable? = null
    private var showCount = 0
    private var bg: Drawable? = null

    /**
     * Attributes are read and the TypedArray recycled before inflating; the cabTvCount and cabIcon
     * views only exist after the inflate call below.
     */
    init {
        val array = mContext.obtainStyledAttributes(
            attributeSet,
            R.styleable.CircleActionBarBottom,
            defStyleAttr,
            0
        )
        icon = array.getDrawable(R.styleable.CircleActionBarBottom_cab_icon_bottom)
        showCount = array.getInt(R.styleable.CircleActionBarBottom_cab_text_count_bottom, 0)
        bg = array.getDrawable(R.styleable.CircleActionBarBottom_cab_bg_bottom)
        array.recycle()

        LayoutInflater.from(context).inflate(R.layout.layout_circle_action_bar_bottom, this, true)
        // Without a cab_bg_bottom attribute the badge falls back to the white circle shape.
        if (bg == null) {
            findViewById<TextView>(R.id.cabTvCount).setBackgroundResource(R.drawable.sp_circle_white_bottom)
        } else {
            findViewById<TextView>(R.id.cabTvCount).background = bg
        }
        findViewById<ImageView>(R.id.cabIcon).setImageDrawable(icon)
        // A count attribute of 0, which is also the default, starts with the badge hidden.
        setCount(showCount.toString())
    }


    /**
     * 更新数量
     */
    fun setCount(count: String?) {
        // Only the exact string "0" or null hides the badge, so "" or "00" still show it.
        if (count == "0" || count == null) {
            findViewById<TextView>(R.id.cabTvCount).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.cabTvCount).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cabTvCount).text = count
        }
    }

    /**
     * 更新字体颜色
     */
    fun setTextColor(i: Int) {
        // i is a color resource id, not a color value, so it is resolved here before use.
        val color = ContextCompat.getColor(context, i)
        findViewById<TextView>(R.id.cabTvCount).setTextColor(color)
    }

    fun setIcon(int:Int){
        findViewById<ImageView>(R.id.cabIcon).setImageResource(int)
    }

    /**
     * 更新数量跟状态
     */
    fun setCountAndState(count: String?, likeState: Boolean) {
        setCount(count)
        if (likeState) {
            this.setTextColor(R.color.bb_f7b500)
            this.setIcon(R.drawable.like_select)
        } else {
            this.setIcon(R.drawable.cancel_like)
            this.setTextColor(R.color.bb_333333)
        }
    }
}
