/*
 * Inflates a notice-permission tip bar into this ConstraintLayout and wires its two controls. The
 * close icon hides the whole view, and the quick-open text runs whatever callback the host passes
 * to setQuickOpen. Each click is also reported to Sensors Data click tracking after the click's
 * own action runs.
 */
package com.quavedex.baiping.modulemessage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemessage.R

class NoticePermissionTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.message_layout_notice_permission_tips_view, this, true)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setQuickOpen(block: () -> Unit) {

        // Each call replaces the previous listener, so only the last block passed is invoked.
        findViewById<TextView>(R.id.tvQuickOpen).setOnClickListener {
            block.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
