/*
 * A ConstraintLayout with no behaviour of its own that inflates mall_view_bp_score_view into
 * itself on construction; the JvmOverloads constructor lets XML layouts create it.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.modulemall.R

class BpScoreView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.mall_view_bp_score_view, this, true)
    }
}
