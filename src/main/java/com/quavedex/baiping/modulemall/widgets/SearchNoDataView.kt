/*
 * Inflates mall_view_search_no_data into this ConstraintLayout and at once gives its PageEmptyView
 * the mall search empty icon and text. The view is therefore ready as soon as it is constructed,
 * and it has no further calls or state.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.modulemall.R
import com.quavedex.bbui.pagestate.PageEmptyView

class SearchNoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.mall_view_search_no_data, this, true)
        findViewById<PageEmptyView>(R.id.pageEmptyView)
            .setIconAndText(
                R.drawable.empty_page_mall_search,
                R.string.empty_page_mall_search
            )
    }

}
