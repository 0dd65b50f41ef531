/*
 * Shows a full-screen dialog with a cover image loaded through Glide and a close button. Tapping
 * the cover closes the dialog and opens the target route through BBRouteHelper when a target URL
 * is given. Tapping close only closes the dialog. Both taps call buriedPoint and report the click
 * to Sensors analytics.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseui.dialog.BaseDialog
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.route.BBRouteHelper

class OperateActivityPopupDialog constructor(context: Context, mImageCover: String,
                                             private val mId: String, private val mDesc: String,
                                             private val mTargetUrl: String)
    : BaseDialog(context, R.style.DialogTheme) {

    init {
        setContentView(R.layout.dialog_level_popup)

        // The window is sized to the full screen only after setContentView, so the dialog fills
        // the display instead of wrapping its content.
        window?.setLayout(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight())

        Glide.with(context).load(BBImageUrlUtils.formatOriginImageUrl(mImageCover)).into(findViewById<ImageView>(R.id.ivCover))

        findViewById<ImageView>(R.id.ivCover).setOnClickListener {
            // With an empty target URL, tapping the cover neither closes the dialog nor navigates,
            // but the click is still recorded.
            if (mTargetUrl.isNotEmpty()) {
                dismiss()
                BBRouteHelper.openCommon(mTargetUrl)
            }
            buriedPoint(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            buriedPoint(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * isClose is true from the close button and false from a cover tap.
     */
    private fun buriedPoint(isClose:Boolean) {
        hashMapOf(
            "popup_window_id" to mId,
            "popup_window_name" to mDesc,
            "popup_window_page" to BBRouteHelper.currentUrl(),
            "popup_window_is_close_button" to isClose
        )
    }
}
