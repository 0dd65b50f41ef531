/*
 * Attach-style popup with one tappable action label. The caller supplies the label text and the
 * tap listener through the chained withAction and withClick calls. Both must be set before
 * onCreate, which copies them into the layout only once.
 */
package com.quavedex.bbui.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.bbui.R

class ActionSinglePopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_action_single
    }

    /**
     * Empty until withAction is called; changes made after onCreate never reach the label that is
     * already shown.
     */
    private var action: String = ""
    private var actionClick: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvAction).text = action
        // The listener runs first and the popup then dismisses. With no listener set, a tap only
        // closes the popup.
        findViewById<TextView>(R.id.tvAction).setOnClickListener {
            actionClick?.onClick(findViewById<TextView>(R.id.tvAction))
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getBackground(): Drawable {
        return resources.getDrawable(R.drawable.sp_tran, null)
    }

    fun withAction(action: String): ActionSinglePopup {
        this.action = action
        return this
    }

    fun withClick(actionClick: OnClickListener): ActionSinglePopup {
        this.actionClick = actionClick
        return this
    }

}
