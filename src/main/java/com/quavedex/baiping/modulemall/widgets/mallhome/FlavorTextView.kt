/*
 * Inflates mall_view_mall_home_flavor into this ConstraintLayout. setContent writes the given
 * string into its tvFlavor TextView and looks that view up on every call instead of keeping a
 * reference.
 */
package com.quavedex.baiping.modulemall.widgets.mallhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.modulemall.R

class FlavorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.mall_view_mall_home_flavor, this, true)
    }

    fun setContent(content: String) {
        findViewById<TextView>(R.id.tvFlavor).text = content
    }

}
