package com.quavedex.baseui.textview

import android.content.Context
import android.util.AttributeSet

/**
 * [ExpandableTextView] folded to 2 lines by default, set with [setText] (text, collapsed): the video
 * description under a player starts folded and a tap unfolds it.
 */
class ExpandableTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ExpandableTextView(context, attrs, defStyleAttr) {

    init {
        if (attrs == null || attrs.getAttributeValue(APP_NS, "etv_maxLinesOnCollapse") == null) {
            setMaxLinesOnCollapse(2)
        }
    }

    /** Shows [text] folded when [collapsed], else unfolded */
    fun setText(text: CharSequence?, collapsed: Boolean) {
        setOriginalText(text, !collapsed)
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
