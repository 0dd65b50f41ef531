/*
 * Shows a centered expiry reminder dialog whose only action is the tvKnow button. A caller may
 * register an OnKnowClickListener through setOnKnowClick before showing it. On a tap, the dialog
 * dismisses itself, notifies the listener if one is set, and then records the click with Sensors
 * analytics. Window sizing matches the add-address dialog: 69% of the screen width, with the
 * height wrapping the content.
 */
package com.quavedex.baiping.modulemall.page.mysterybox

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.modulemall.R
import com.quavedex.baseui.dialogfragment.BaseDialogFragment
import com.quavedex.baseutils.utils.DensityUtils

/**
 * 到期提醒
 */
class MysteryBoxOvertimeWarningDialog : BaseDialogFragment() {

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.mall_dialog_mystery_box_overtime_warning_tips, null)
    }

    /**
     * Held only in this field and null until setOnKnowClick is called; while it is null, a tap
     * just dismisses the dialog.
     */
    private var onKnowClickListener: OnKnowClickListener?=null



    interface OnKnowClickListener {
        fun onClickKonw()
    }

    fun setOnKnowClick(listener: OnKnowClickListener) {
        onKnowClickListener = listener
    }

    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.CENTER
        // Truncating conversion, so a 720 px screen gives 720 * 0.69 = 496.8, which becomes 496
        // px.
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.69f).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            dismiss()
            // Runs after dismiss() has been requested, so the callback must not rely on the dialog
            // still being shown.
            onKnowClickListener?.onClickKonw()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
