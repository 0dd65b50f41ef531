/*
 * A login screen offering WeChat login and a switch to phone code login, where WeChat login is
 * allowed only once the agreement checkbox is ticked. initData builds the agreement text with two
 * tappable title spans and wires the click listeners. A WeChat tap runs checkPrivacy first. If the
 * box is unticked, a tip image shows for three seconds. Otherwise loading shows and WeChat
 * authorisation starts, and any returned code goes to the activity-scoped view model.
 * checkPrivacyJob is the only state: each unticked tap replaces it, and onDestroyView cancels it.
 */
package com.quavedex.baiping.user.page.login.login

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.page.login.LoginViewModel
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack
import com.quavedex.thirdpartylogin.wechat.entity.WeChatMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginFragment : MVVMFragment<LoginViewModel>() {
    /**
     * Pending job that hides the tip again; stays null until the first unticked WeChat tap.
     */
    private var checkPrivacyJob: Job? = null

    override fun getLayoutId(): Int = R.layout.user_fragment_login

    override fun initVM(): LoginViewModel {
        // Taking the store from the activity means every fragment that fetches LoginViewModel this
        // way from the same activity gets one shared instance.
        val owner: ViewModelStoreOwner = requireActivity()
        return ViewModelProvider(owner).get(LoginViewModel::class.java)
    }

    override fun initData() {
        initView()
        initListener()
    }

    private fun initView() {
        initPrivacyText()
    }

    private fun initPrivacyText() {
        val text = "我已阅读并同意《用户协议》和《隐私协议》"
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Range 7 to 13 covers the first bracketed title, from its opening bracket at 7 to its
        // closing bracket at 12; the joining character at 13 is excluded.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                BBRouteHelper.openUserProtocol()
            }

            // Keeps the link colour but drops the underline, for both spans.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Starts at 14, the second opening bracket, and runs to the text length, so it ends with
        // the string.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                BBRouteHelper.openPrivacyProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 14, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tvAgreement).throttleFirstClick {  }
        requireView().findViewById<TextView>(R.id.tvAgreement).text = spannableStringBuilder
        // The spans only receive taps once LinkMovementMethod is set.
        requireView().findViewById<TextView>(R.id.tvAgreement).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun startObserve() {

    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvBack).throttleFirstClick {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.ivLoginWeChat).throttleFirstClick {
            loginByWechat()
        }
        requireView().findViewById<ConstraintLayout>(R.id.clPhoneLogin).throttleFirstClick {
            findNavController().navigate(R.id.codeLoginFragment)
        }
        // Any change, ticking or unticking, hides the tip at once; a pending hide job keeps
        // running.
        requireView().findViewById<CheckBox>(R.id.cbAgreement).setOnCheckedChangeListener { buttonView, isChecked ->
            requireView().findViewById<ImageView>(R.id.ivAgreementTips).visibility = View.GONE
        }
    }

    /**
     * Returns the checkbox state; only a false result has side effects.
     */
    private fun checkPrivacy(): Boolean {
        val isChecked = requireView().findViewById<CheckBox>(R.id.cbAgreement).isChecked
        if (!isChecked) {
            requireView().findViewById<ImageView>(R.id.ivAgreementTips).visibility = View.VISIBLE
            // Hide the agreement hint again after 3 seconds
            checkPrivacyJob?.cancel()
            checkPrivacyJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                // The view change is made on the main dispatcher.
                withContext(Dispatchers.Main) {
                    requireView().findViewById<ImageView>(R.id.ivAgreementTips).visibility = View.GONE
                }
            }
        }
        return isChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the delayed hide from calling requireView after the view is gone, where it would
        // throw.
        checkPrivacyJob?.cancel()
    }

    private fun loginByWechat() {
        // With the box unticked, no loading shows and no WeChat call is made.
        if (!checkPrivacy()) return
        showLoading()
        val weChatMessage = WeChatMessage()
        weChatMessage.scope = "snsapi_userinfo"
        weChatMessage.state = "wechat_login"
        WeChatUtil.getInstance().login(weChatMessage, object : ILoginCallBack {
            override fun loginSuccess(result: SendAuth.Resp?) {
                // Both callbacks hide loading before anything else.
                hideLoading()
                if (result != null) {
                    // A null result or null code ends quietly, with no view model call.
                    result.code?.let {
                        mViewModel.loginByWeChat(it)
                    }
                }
            }

            override fun loginFail(msg: String?) {
                hideLoading()
                // Only this exact message produces a toast; any other failure just hides loading.
                if (msg == "未安装微信") {
                    showToast("未安装微信")
                }
            }
        })
    }

}
