/*
 * Shows whether the account may be cancelled and gates the next step on that result. On setup it
 * wires the title bar, the agreement checkbox, the clickable notice text and the next button, then
 * asks the view model to query the requirements. The answer arrives through querySuccess, which
 * sets two status icons, the button label and queryOk. The checkbox listener reads queryOk, so the
 * button enables only when the query passed and the box is checked. Next moves to the
 * phone-verification page, while back in the title bar finishes the whole activity.
 */
package com.quavedex.baiping.user.page.login.logoff

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavedex.baiping.user.R
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.library_common.pb.constant.BMemberStatus
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class LogoffInfoFragment : MVVMFragment<LogoffViewModel>() {

    /**
     * Written only by the querySuccess observer and read by the checkbox listener; it starts
     * false, so a check before any result keeps the button disabled.
     */
    private var queryOk = false

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_logoff_info
    }

    override fun initVM(): LogoffViewModel {
        return ViewModelProvider(this)[LogoffViewModel::class.java]
    }

    override fun initData() {
        requireView().findViewById<BusinessTitleBar>(R.id.titleBar).let {
            it.setTitle("注销账号")
            it.setLeftCLick {
                requireActivity().finish()
            }
        }

        // The enabled state is worked out here, at the moment the box toggles, from the box and
        // the latest queryOk.
        requireView().findViewById<CheckBox>(R.id.cb).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<Button>(R.id.btn_next).isEnabled = isChecked && queryOk
        }

        initPrivacyText()

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            findNavController().navigate(R.id.logoffPhoneFragment)
        }

        // Runs after every listener is in place; the result comes back through querySuccess in
        // startObserve.
        mViewModel.queryRequirements()
    }

    private fun initPrivacyText() {
        val spanText = SpannableStringBuilder("我已阅读并知晓了《百瓶账号注销须知》")
        // Start index 8 is the opening 《, so only the bracketed notice title up to the end of the
        // text is clickable and the lead-in stays plain.
        spanText.setSpan(object: ClickableSpan() {

            override fun onClick(widget: View) {
                BBRouteHelper.openLogoffProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the theme's link colour but drops the underline.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }

        }, 8, spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_agreement).throttleFirstClick { }
        requireView().findViewById<TextView>(R.id.tv_agreement).text = spanText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // notice would never open.
        requireView().findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun startObserve() {
        mViewModel.querySuccess.observe(this) {
            // A null result is ignored, leaving the icons, the label and queryOk as they were.
            it?.let {
                if (it.isOrderFinish) {
                    requireView().findViewById<ImageView>(R.id.iv3).setImageResource(R.drawable.user_icon_logoff_status_ok)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv3).setImageResource(R.drawable.user_icon_logoff_status_wrong)
                }
                if (it.memberStatus == BMemberStatus.B_MEMBER_STATUS_ALLOW) {
                    requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.drawable.user_icon_logoff_status_ok)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.drawable.user_icon_logoff_status_wrong)
                }
                // Both checks must pass: finished orders with any member status other than
                // B_MEMBER_STATUS_ALLOW still gives false and the "not eligible" label.
                queryOk = it.isOrderFinish && it.memberStatus == BMemberStatus.B_MEMBER_STATUS_ALLOW
                if (queryOk) {
                    requireView().findViewById<Button>(R.id.btn_next).text = "下一步"
                } else {
                    requireView().findViewById<Button>(R.id.btn_next).text = "不符合条件，无法申请"
                }
            }
        }
    }

}
