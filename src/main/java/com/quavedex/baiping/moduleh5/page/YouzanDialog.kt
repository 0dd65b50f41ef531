/*
 * Consent dialog, 80% of screen width, that back presses and outside taps cannot close, so the
 * user must choose one of its two buttons. Disagree finishes the hosting activity; agree dismisses
 * the dialog first and then runs agreeClick.
 */
package com.quavedex.baiping.moduleh5.page

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baseui.dialog.BaseDialog
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils

class YouzanDialog(val activity: Activity, var agreeClick: (() -> Unit)) :
    BaseDialog(activity, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width goes on the window attributes before the content is set; for example, a 1080
        // px wide screen gives 864 px.
        val params = window?.attributes
        params?.width = (DensityUtils.getScreenWidth() * 0.8).toInt()
        window?.attributes = params
        setContentView(R.layout.h5_dialog_youzan)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // LinkMovementMethod lets any link spans in the description respond to taps.
        findViewById<TextView>(R.id.tvDescription).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvDescription).text =
            "为给您提供更多优惠，百瓶将与\"有赞\"平台合作，共同服务于您的威士忌购买体验。该合作将共享您的头像、昵称、手机号仅用于同步订单信息，我们将保护您的信息仅在合理的范围内使用。您也有权拒绝，拒绝后可能无法享受合作平台的相关优惠，百瓶其它功能不受影响。"
        findViewById<TextView>(R.id.tvDisagree).throttleFirstClick {
            activity.finish()
        }
        findViewById<TextView>(R.id.tvAgree).throttleFirstClick {
            dismiss()
            agreeClick()
        }
    }
}
