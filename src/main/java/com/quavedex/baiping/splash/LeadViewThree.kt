/*
 * Builds the third intro page as a ConstraintLayout that inflates one of two layouts into itself,
 * chosen by screen height; LeadActivity creates it with only a context.
 */
package com.quavedex.baiping.splash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavedex.baiping.R
import com.quavedex.baseutils.utils.DensityUtils

class LeadViewThree @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        // A height of exactly 1920 still takes the base layout. Passing true attaches the inflated
        // root as a child of this view.
        if (DensityUtils.getScreenHeight() <= 1920) {
            //   不超过1920
            LayoutInflater.from(context).inflate(R.layout.layout_lead_view_three, this, true)
        } else {
            //   大于1920
            LayoutInflater.from(context).inflate(R.layout.layout_lead_view_three1, this, true)
        }
    }
}
