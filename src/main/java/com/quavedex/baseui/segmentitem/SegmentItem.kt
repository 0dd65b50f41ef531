/*
 * Builds a settings row from its inflated layout. init finds the five child views, then reads the
 * SegmentItem XML attributes once and applies the text, colours, icon, and arrow and divider
 * visibility. The child views are public, so callers change the row later by setting them
 * directly; nothing reads the attributes again after construction.
 */
package com.quavedex.baseui.segmentitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quavedex.baseui.R

/**
 * One row of a settings page: optional icon, title on the left, a value text ([rightText]) and an arrow
 * on the right, optional divider below. The whole row is the click target.
 * XML: app:si_title, si_titleColor, si_rightText, si_rightTextColor, si_icon, si_showArrow (true),
 * si_showDivider (false).
 */
class SegmentItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView
    val titleText: TextView
    val rightText: TextView
    val arrowView: ImageView
    val dividerView: View

    init {
        orientation = VERTICAL
        // Attaches the layout's children to this LinearLayout, so the findViewById calls below
        // search only this row; each !! throws at construction if the layout lacks that id.
        LayoutInflater.from(context).inflate(R.layout.layout_segment_item, this, true)
        iconView = findViewById(R.id.ivSegmentIcon)!!
        titleText = findViewById(R.id.tvSegmentTitle)!!
        rightText = findViewById(R.id.tvSegmentRight)!!
        arrowView = findViewById(R.id.ivSegmentArrow)!!
        dividerView = findViewById(R.id.vSegmentDivider)!!
        // Makes the row itself take touches, so a tap anywhere on it reaches its click listener.
        isClickable = true

        val a = context.obtainStyledAttributes(attrs, R.styleable.SegmentItem, defStyleAttr, 0)
        try {
            titleText.text = a.getString(R.styleable.SegmentItem_si_title) ?: ""
            // Sets the colour only when the attribute is present; otherwise the layout's colour
            // stays, rather than the 0 fallback being applied.
            if (a.hasValue(R.styleable.SegmentItem_si_titleColor)) {
                titleText.setTextColor(a.getColor(R.styleable.SegmentItem_si_titleColor, 0))
            }
            rightText.text = a.getString(R.styleable.SegmentItem_si_rightText) ?: ""
            if (a.hasValue(R.styleable.SegmentItem_si_rightTextColor)) {
                rightText.setTextColor(a.getColor(R.styleable.SegmentItem_si_rightTextColor, 0))
            }
            // 0 means no icon was given, and the icon view's visibility is then left as the layout
            // sets it.
            val icon = a.getResourceId(R.styleable.SegmentItem_si_icon, 0)
            if (icon != 0) {
                iconView.setImageResource(icon)
                iconView.visibility = View.VISIBLE
            }
            arrowView.visibility = if (a.getBoolean(R.styleable.SegmentItem_si_showArrow, true)) View.VISIBLE else View.GONE
            dividerView.visibility = if (a.getBoolean(R.styleable.SegmentItem_si_showDivider, false)) View.VISIBLE else View.GONE
        } finally {
            a.recycle()
        }
    }
}
