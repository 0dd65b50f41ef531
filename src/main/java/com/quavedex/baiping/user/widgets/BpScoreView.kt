/*
 * A ConstraintLayout that only inflates its score layout into itself. All three constructors lead
 * into the three-argument one, so code and XML creation get the same children.
 */
package com.quavedex.baiping.user.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.user.R

class BpScoreView : ConstraintLayout {

    constructor(context: Context) : this(
        context, null, 0
    )

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // With attachToRoot set to true, the layout's views are added directly under this view.
        LayoutInflater.from(context).inflate(
            R.layout.user_mall_view_bp_score_view,
            this,
            true
        )
    }

}
