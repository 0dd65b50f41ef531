/*
 * Shows a centered dialog asking the user to add a receipt address. setStyle sizes the window, and
 * onViewCreated wires the single tv_addAddress button. That button opens the user address page
 * through BBRouteHelper, dismisses the dialog and then reports the click to Sensors analytics.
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
import com.quavedex.modulecommon.route.BBRouteHelper

class MysteryBoxAddReceiptAddressDialog() : BaseDialogFragment() {

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so any layout params on the XML root are dropped; the
        // window size comes only from setStyle.
        return inflater.inflate(R.layout.mall_dialog_mystery_box_add_receipt_address, null)
    }

    override fun setStyle(
        window: Window?,
        layoutParams: WindowManager.LayoutParams?
    ): WindowManager.LayoutParams? {
        layoutParams?.gravity = Gravity.CENTER
        // The width is truncated toward zero, so a 1080 px wide screen gives 1080 * 0.69 = 745.2,
        // which becomes 745 px; the height follows the content.
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.69f).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() returns the same view that was passed in, so the lookup finds
        // tv_addAddress inside this dialog's own layout.
        requireView().findViewById<TextView>(R.id.tv_addAddress).setOnClickListener {
            BBRouteHelper.openUsersAddress(false)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
