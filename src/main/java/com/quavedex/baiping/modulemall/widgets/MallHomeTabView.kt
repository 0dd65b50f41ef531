/*
 * Shows one text tab with an indicator image below it. setSelected and setUnSelected switch the
 * text color, bold style and indicator visibility. inScale and outScale scale the text between 1.0
 * and 1.375 from an offset, growing from its bottom center.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.modulemall.R
import org.jetbrains.anko.textColorResource

class MallHomeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.mall_view_mall_home_tab, this, true)
    }

    fun setContent(content: String) {
        findViewById<TextView>(R.id.tvTab).text = content
    }

    fun setSelected() {
        findViewById<TextView>(R.id.tvTab).textColorResource = R.color.black_2c2c2c
        //选中代码
        findViewById<TextView>(R.id.tvTab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<ImageView>(R.id.ivIndicator).visibility = View.VISIBLE
    }

    fun setUnSelected() {
        findViewById<TextView>(R.id.tvTab).textColorResource = R.color.black_666666
        //取消代码
        findViewById<TextView>(R.id.tvTab).typeface = Typeface.DEFAULT
        findViewById<ImageView>(R.id.ivIndicator).visibility = View.GONE
    }

    /**
     * For offsets 0 to 1 the scale falls from 1.375 to 1.0, e.g. 0.4 gives 1.375 - 0.15 = 1.225.
     */
    fun inScale(offsetValue: Float) {
        val tvTab = findViewById<TextView>(R.id.tvTab)
        val scale = (1.375F - (offsetValue * 0.375F))
        // The pivot at the bottom center makes the text grow upward and stay centered; before
        // layout the width and height are 0.
        tvTab.pivotX = (tvTab.width / 2).toFloat()
        tvTab.pivotY = tvTab.height.toFloat()
        tvTab.scaleX = scale
        tvTab.scaleY = scale
    }

    fun outScale(offsetValue: Float) {
        val tvTab = findViewById<TextView>(R.id.tvTab)
        // Mirror of inScale: offsets 0 to 1 raise the scale from 1.0 to 1.375, e.g. 0.4 gives
        // 1.15.
        val scale = (1 + (offsetValue * 0.375F))
        tvTab.pivotX = (tvTab.width / 2).toFloat()
        tvTab.pivotY = tvTab.height.toFloat()
        tvTab.scaleX = scale
        tvTab.scaleY = scale
    }


}
