/*
 * A clickable span for a name inside comment text. Tapping it sets the TextView's highlight colour
 * to transparent, so no tap highlight shows, and opens that user's homepage through BBRouteHelper.
 * The NBS enter and exit calls wrap the click, with a Sensors click track between them. The span
 * draws its text in a fixed dark colour with no underline.
 */
package com.quavedex.modulecommon.page.comment

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.route.BBRouteHelper

@NBSInstrumented
class NameSpan(
    private val mContext: Context,
    private val id: String?
) : ClickableSpan() {

    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        (view as TextView).highlightColor = mContext.resources.getColor(
            android.R.color.transparent
        )
        // A null id falls back to "0", so the route call always gets a string.
        BBRouteHelper.openUsersHomepage(id ?: "0")
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(
            mContext,
            R.color.black_333333
        )
        ds.isUnderlineText = false
    }
}
