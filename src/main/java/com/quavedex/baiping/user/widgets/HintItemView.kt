/*
 * A custom view that inflates its own row layout and fills a title, a content text and an
 * underline from XML attributes. These are read once, at construction, and nothing here changes
 * them later.
 */
package com.quavedex.baiping.user.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavedex.baiping.user.R

class HintItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true attaches the layout to this ConstraintLayout, so the findViewById calls
        // below find its children.
        LayoutInflater.from(context).inflate(R.layout.user_hint_item, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.HintItemView)
        val title = ta.getString(R.styleable.HintItemView_hintItemTitle) ?: ""
        val content = ta.getString(R.styleable.HintItemView_hintItemContent) ?: ""
        // A missing title or content becomes empty text, and the underline is shown unless the
        // attribute says otherwise.
        val showUnderLine = ta.getBoolean(R.styleable.HintItemView_showUnderLine, true)

        findViewById<TextView>(R.id.hint_item_title).text = title
        findViewById<TextView>(R.id.hint_item_content).text = content

        // INVISIBLE rather than GONE keeps the underline's space, so the row height is the same
        // either way.
        findViewById<View>(R.id.hint_item_underline).visibility =
            if (showUnderLine) View.VISIBLE else View.INVISIBLE

        // Recycled only after every attribute has been read.
        ta.recycle()
    }
}
