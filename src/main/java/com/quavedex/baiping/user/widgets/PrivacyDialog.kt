/*
 * Asks for consent before use, with a text holding three tappable links to the user agreement,
 * privacy and community-rules pages, plus agree and disagree buttons. Agreeing stores the consent
 * flag through CommonSupport, closes the dialog and runs agreeClick. Disagreeing swaps to
 * PrivacyConfirmDialog, which can reopen this dialog. The private Spanny extension at the end
 * builds each link as styled, clickable text.
 */
package com.quavedex.baiping.user.widgets

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.binaryfork.spanny.Spanny
import com.quavedex.baiping.user.R
import com.quavedex.baseui.dialog.BaseDialog
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * @description 隐私弹窗
 */
class PrivacyDialog(context: Context, var agreeClick: () -> Unit) :
    BaseDialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutParams = window?.attributes
        layoutParams?.width = (DensityUtils.getScreenWidth() * 0.8).toInt()
        window?.attributes = layoutParams

        setContentView(R.layout.user_dialog_privacy)
        // Like the confirm dialog, this one cannot be cancelled, so one of its buttons must be
        // pressed.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val spanny = Spanny()
        spanny.append("请您在使用前仔细阅读并同意使用百瓶")
        spanny.appendClickableSpan("《用户协议》") {
            BBRouteHelper.openUserProtocol()
        }
        spanny.append("、")
        spanny.appendClickableSpan("《隐私协议》") {
            BBRouteHelper.openPrivacyProtocol()
        }
        spanny.append("及")
        spanny.appendClickableSpan("《社区管理规范》") {
            BBRouteHelper.openCommunityRules()
        }
        spanny.append("，以了解您使用「百瓶」时所拥有的权利，和需承担的义务。\n\n百瓶将一如既往致力于为乐而饮，欢迎来百瓶分享你的生活！")

        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers and
        // the links would render but do nothing.
        findViewById<TextView>(R.id.tvDescription).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvDescription).text = spanny

        findViewById<TextView>(R.id.tvDisagree).throttleFirstClick {
            dismiss()
            PrivacyConfirmDialog(context, agreeClick).show()
        }

        findViewById<TextView>(R.id.tvAgree).throttleFirstClick {
            // The flag is saved before agreeClick runs, so the callback already sees the recorded
            // consent.
            CommonSupport.setPrivacyOk(true)
            dismiss()
            agreeClick.invoke()
        }
    }

    /**
     * Appends the text with two spans on the same range: a ClickableSpan that runs block when
     * tapped and a ForegroundColorSpan with a fixed ARGB color.
     */
    private fun Spanny.appendClickableSpan(text: String, block: () -> Unit) {
        append(text, object : ClickableSpan() {
            override fun onClick(widget: View) {
                block.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The paint's link color is kept and the default link underline is turned off.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, ForegroundColorSpan(Color.parseColor("#FFF7B602")))
    }
}
