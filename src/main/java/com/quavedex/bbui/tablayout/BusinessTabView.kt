/*
 * A single tab cell that inflates a layout with a title TextView and an indicator ImageView and
 * exposes setters the tab layout calls when building and selecting tabs. Selection swaps text
 * color, weight and indicator visibility, while inScale and outScale set the title's size from an
 * offset between 0 and 1. An optional badge attaches to the title when isShowRed is true.
 */
package com.quavedex.bbui.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavedex.baseui.badgeview.BaseBadgeView
import com.quavedex.bbui.R

class BusinessTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, isShowRed: Boolean = false
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Initialized only when isShowRed is true; any use otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var badgeView: BaseBadgeView

    init {
        LayoutInflater.from(context).inflate(R.layout.business_layout_tab_view, this, true)
        if (isShowRed) {
            badgeView = BaseBadgeView(context)
            badgeView.bindTarget(findViewById<TextView>(R.id.tvTab))
        }
    }

    /**
     * Valid only for views built with isShowRed true; see badgeView.
     */
    fun setCount(count: Int) {
        badgeView.setBadgeNumber(count)
    }

    fun setContent(content: String) {
        val tv = findViewById<TextView>(R.id.tvTab)
        tv.text = content
    }

    fun setTextSize(size: Float) {
        val tv = findViewById<TextView>(R.id.tvTab)
        tv.textSize = size
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat.
     */
    fun setTextColor(@ColorRes color: Int) {
        val tv = findViewById<TextView>(R.id.tvTab)
        tv.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setIvIndicator(@DrawableRes res: Int) {
        val tv = findViewById<ImageView>(R.id.ivIndicator)
        tv.setBackgroundResource(res)
    }

    /**
     * Applies a fixed bold dark color and shows the indicator; setUnSelected reverses both, using
     * the same gray as the tab layout's default text color.
     */
    fun setSelected() {
        findViewById<TextView>(R.id.tvTab).apply {
            setTextColor(ContextCompat.getColor(context, R.color.bb_1a1a1a))
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        findViewById<ImageView>(R.id.ivIndicator).visibility = View.VISIBLE
    }

    fun setUnSelected() {
        findViewById<TextView>(R.id.tvTab).apply {
            setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
            setTypeface(Typeface.DEFAULT)
        }
        findViewById<ImageView>(R.id.ivIndicator).visibility = View.GONE
    }

    // Scales from 1.375 (offset 0) down to 1.0 (offset 1)
    fun inScale(offsetValue: Float) {
        val tv = findViewById<TextView>(R.id.tvTab)
        // Both axes get the same factor; at offset 0.25 it is 1 + 0.375 × 0.75 = 1.28125.
        val scaleY = 1f + 0.375f * (1 - offsetValue)
        tv.scaleX = scaleY
        tv.scaleY = scaleY
    }

    // Scales from 1.0 (offset 0) up to 1.375 (offset 1)
    fun outScale(offsetValue: Float) {
        val tv = findViewById<TextView>(R.id.tvTab)
        // At offset 0.4 this gives 1 + 0.375 × 0.4 = 1.15 on both axes.
        val scaleY = 1 + 0.375f * offsetValue
        tv.scaleX = scaleY
        tv.scaleY = scaleY
    }
}
