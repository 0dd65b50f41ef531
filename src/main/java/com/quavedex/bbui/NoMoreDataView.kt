/*
 * A ConstraintLayout that only inflates layout_no_more_data into itself to show a "no more data"
 * hint. It has no state or methods of its own.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 描述：没有更多数据，展示提示语
 */
class NoMoreDataView @JvmOverloads constructor(
    mContext: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(mContext, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_no_more_data, this, true)
    }
}
