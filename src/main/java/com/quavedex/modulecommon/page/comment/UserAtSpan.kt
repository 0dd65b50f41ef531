/*
 * A clickable span that works like NameSpan. Tapping it clears the TextView's highlight colour and
 * opens the user's homepage for id, falling back to "0" when id is null. It draws its text yellow
 * with no underline.
 */
package com.quavedex.modulecommon.page.comment

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.route.BBRouteHelper

@NBSInstrumented
class UserAtSpan(
    private val mContext: Context,
    private val id: String?
) : ClickableSpan() {

    /**
     * Instrumentation order matters: the enter call comes first and the exit call last, with
     * routing and click tracking between them.
     */
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        (view as TextView).highlightColor = mContext.resources.getColor(
            android.R.color.transparent
        )
        BBRouteHelper.openUsersHomepage(id ?: "0")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = mContext.resources.getColor(
            R.color.yellow_FFC91F
        )
        ds.isUnderlineText = false
    }
}
