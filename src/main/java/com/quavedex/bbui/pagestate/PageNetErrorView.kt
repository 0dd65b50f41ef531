/*
 * A frame layout that inflates the page-with-action layout into itself when constructed. Callers
 * can replace its state image and description text using resource ids, the same way as
 * PageEmptyView.
 */
package com.quavedex.bbui.pagestate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quavedex.bbui.R

class PageNetErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both ids must exist in the inflated layout; if one is missing, findViewById gives null and
     * the direct call then throws.
     */
    fun setIconAndText(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
        findViewById<ImageView>(R.id.imgState).setImageResource(iconRes)
        findViewById<TextView>(R.id.tvStateDesc).text = context.getString(textRes)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_page_with_action, this, true)
    }
}
