/*
 * Runs the phone-number and SMS-code login screen on top of LoginViewModel: the user enters a
 * number, requests a text or voice code, ticks the agreement and logs in. A text watcher formats
 * the number into 3-4-4 groups and toggles the clear and get-code controls, while checkPhone and
 * checkBtn gate those controls. After a code is sent, a CountDownTimer disables resending and
 * keeps the seconds left in codeTime. onDestroyView saves the phone, area, quit time and seconds
 * left to BBLocalUtils. initData and onResume read them back, so a countdown carries on across
 * visits.
 */
package com.quavedex.baiping.user.page.login.code

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.page.login.LoginViewModel
import com.quavedex.baiping.user.widgets.CodeMissDialogFragment
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BMessageTemplate
import com.quavedex.library_common.pb.constant.BTtsTemplate
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

import kotlinx.android.synthetic.main.user_fragment_code_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CodeLoginFragment : MVVMFragment<LoginViewModel>() {

    /**
     * Kept as a field so onDestroyView can dismiss a dialog that is still showing.
     */
    private var missDialogFragment: CodeMissDialogFragment? = null

    /**
     * Defaults to "+86". onResume changes only its code when a saved area exists, and
     * onActivityResult replaces it with the picked region.
     */
    var mPhoneAreaCode: PhoneArea.PhoneAreaCode = PhoneArea.PhoneAreaCode("+86", "中国", "", "")

    /**
     * Keys used in BBLocalUtils. CODE_QUIT_TIME holds milliseconds, CODE_TIME holds seconds left,
     * and the other two hold the displayed phone and area text.
     */
    private val CODE_QUIT_TIME = "code_quit_time"
    private val CODE_TIME = "code_time"
    private val LAST_PHONE = "last_phone"
    private val LAST_AREA = "last_area"

    private var timer: CountDownTimer? = null

    /**
     * Seconds left on the resend countdown. It is set on each tick and reset to 0 on finish.
     */
    private var codeTime = 0L

    override fun getLayoutId(): Int = R.layout.user_fragment_code_login

    override fun initVM(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun initData() {
        titleBar.setRightTx("手机密码登录")
        // Saves the current inputs under the same keys onResume reads before switching to the
        // password login destination.
        titleBar.setRightTvClick {
            BBLocalUtils.putString(
                LAST_PHONE,
                et_phone.text.toString()
            )
            BBLocalUtils.putString(LAST_AREA, tv_area.text.toString())
            findNavController().navigate(R.id.passwordLoginFragment)
        }
        titleBar.setLeftCLick {
            // popBackStack returns false when the nav graph has nothing to pop, so the activity
            // handles back instead.
            if (!findNavController().popBackStack()){
                requireActivity().onBackPressed()
            }
        }
        titleBar.setTitleBgColor(0)
        initTextWatcher()
        initPrivacyText()
        initClick()

        //离开界面的时候记录退出时间
        //如果在等待时间内 （进入界面）重新计时
        val codeTime = BBLocalUtils.getLong(CODE_TIME)
        if (codeTime > 0) {
            val nowTime = System.currentTimeMillis()
            val codeQuitTime = BBLocalUtils.getLong(CODE_QUIT_TIME)
            // Subtracts the time spent away from the saved seconds. For example, if 45 s were left
            // and the user quit 20 s ago, this gives (45000 - 20000) / 1000 = 25 s. The local
            // codeTime shadows the field, which only updates once the timer ticks.
            val delta = (codeTime * 1000 - (nowTime - codeQuitTime)) / 1000
            countTime(delta)
        }

    }

    override fun startObserve() {
        mViewModel.sendCodeSuccess.observe(this) {
            // A successful send starts a fresh 60 s lockout and moves focus to the code field.
            countTime(60)
            Log.d("CodeLoginFragment","验证码发送成功")
            et_code.requestFocus()
        }
        mViewModel.sendTtsCodeSuccess.observe(this){
            // Tells the user a voice call will deliver the code. Both button actions are empty.
            SampleActionDialog.create(mContext,
                "我们将会通过拨打电话的方式\n给您发送验证码，请注意接听。",
                "取消", {

                }, "确定", {

                }).show()
        }
    }

    private fun initTextWatcher() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Works on a copy, because each setText below calls afterTextChanged again with
                // the new text.
                val stringBuffer: StringBuffer = StringBuffer(s)
                if (s.length == 4) {
                    val charArray = s.toString().toCharArray()
                    // Adding a 4th digit inserts a space, so "1381" becomes "138 1". Deleting back
                    // to "138 " lands here with a trailing space, which trim removes to give
                    // "138".
                    if (charArray[3] != ' ') {
                        stringBuffer.insert(3, ' ')
                        et_phone.setText(stringBuffer.toString())
                        et_phone.setSelection(stringBuffer.length)
                    } else {
                        et_phone.setText(stringBuffer.toString().trim())
                        et_phone.setSelection(stringBuffer.toString().trim().length)
                    }
                }
                if (s.length == 9) {
                    val charArray = s.toString().toCharArray()
                    if (charArray[8] != ' ') {
                        // Same rule for the second gap: "138 12345" becomes "138 1234 5", so 11
                        // digits show as 13 characters.
                        stringBuffer.insert(8, ' ')
                        et_phone.setText(stringBuffer.toString())
                        et_phone.setSelection(stringBuffer.length)
                    } else {
                        et_phone.setText(stringBuffer.toString().trim())
                        et_phone.setSelection(stringBuffer.toString().trim().length)
                    }
                }
                if (s.isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE
                    // Get-code is hidden with INVISIBLE, not GONE, so the layout keeps its space.
                    if (checkPhone()) {
                        tv_get_code.visibility = View.VISIBLE
                    } else {
                        tv_get_code.visibility = View.INVISIBLE
                    }
                } else {
                    iv_clear.visibility = View.GONE
                    tv_get_code.visibility = View.INVISIBLE
                }
                checkBtn()
            }
        })

        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBtn()
            }
        })

        // Ticking or unticking the agreement hides the reminder shown by checkPrivacy.
        cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            ivAgreementTips.visibility = View.GONE
        }

    }

    private fun checkBtn() {
        // Only checks that both fields are non-empty. The number format and agreement are checked
        // when the button is tapped.
        btn_login.isEnabled = et_phone.length() > 0 && et_code.length() > 0

    }
    private fun initPrivacyText() {
        val spannableStringBuilder =
            SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私协议》")
        // Indexes 7 to 13 cover 《用户协议》 in the 20-character string.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BBRouteHelper.openUserProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Indexes 14 to the end cover 《隐私协议》.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BBRouteHelper.openPrivacyProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 14, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvAgreement.throttleFirstClick {
        }
        tvAgreement.text = spannableStringBuilder
        // LinkMovementMethod is needed for ClickableSpan clicks to reach onClick.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun initClick() {
        tv_area.setOnClickListener {
            openSelectRegion()
        }

        tv_get_code.setOnClickListener {
            // Spaces are removed before sending, so the view model gets the bare digits.
            if (checkPhone()) {
                mViewModel.getCode(
                    et_phone.text.toString().replace(" ", ""),
                    BMessageTemplate.B_MESSAGE_TEMPLATE_LOGIN,
                    mPhoneAreaCode
                )
            } else {
                showToast("请输入正确的手机号")
            }
        }

        tv_code_miss.setOnClickListener {
            missDialogFragment = CodeMissDialogFragment {
                //发送语音验证码
                if (checkPhone()) {
                    mViewModel.getTtsCode(
                        et_phone.text.toString().replace(" ", ""),
                        BTtsTemplate.B_TTS_TEMPLATE_LOGIN,
                        mPhoneAreaCode
                    )

                } else {
                    showToast("请输入正确的手机号")
                }
            }
            // An empty tag is used. The dialog's callback requests a voice code after the same
            // number check.
            missDialogFragment!!.show(childFragmentManager, "")
        }
        iv_clear.setOnClickListener {
            et_phone.setText("")
        }
        btn_login.setOnClickListener {
            // The agreement must be ticked. The code's length and format are left to loginByCode.
            if (checkPrivacy()){
                val replace = et_phone.text.toString().replace(" ", "")
                mViewModel.loginByCode(replace, et_code.text.toString(), mPhoneAreaCode)
            }
        }
    }

    private fun countTime(time:Long) {
        // Cancelling first keeps only one countdown running when this is called again.
        timer?.cancel()
        timer =
            object : CountDownTimer(time * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tv_get_code.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.ysf_grey_DDDDDD
                        )
                    )
                    tv_get_code.text = "重新获取(" + millisUntilFinished / 1000 + "s)"
                    tv_get_code.isEnabled = false
                    // Updated on each tick so onDestroyView can save how much lockout is left.
                    codeTime = millisUntilFinished/1000
                }

                override fun onFinish() {
                    tv_get_code.text = "重新获取"
                    tv_get_code.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.yellow_F7B500
                        )
                    )
                    tv_get_code.isEnabled = true
                    // Zero makes the next initData skip the restore.
                    codeTime = 0L
                }
            }
        timer!!.start()
    }
    /* 隐私协议检测 */
    private fun checkPrivacy(): Boolean {
        val isAgreeUrl = cbAgreement.isChecked
        if (!isAgreeUrl){
            ivAgreementTips?.visibility = View.VISIBLE
            // The reminder hides itself after 3 s. The coroutine is tied to lifecycleScope and
            // switches to Main before touching the view.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                withContext(Dispatchers.Main){
                    ivAgreementTips?.visibility = View.GONE
                }
            }
        }
        return isAgreeUrl
    }

    private fun openSelectRegion() {
        // Resolves the route to an activity class through LogisticsCenter so it can be launched
        // for a result. Request code 0 matches the check in onActivityResult.
        val postcard = ARouter.getInstance().build("/users/login/area-code-check")
        LogisticsCenter.completion(postcard)
        startActivityForResult(Intent(requireContext(), postcard.destination), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from request 0 is handled. The chosen region becomes the current area
        // and is saved at once.
        if (requestCode == 0 && resultCode == 1) {
            mPhoneAreaCode = data?.getSerializableExtra("result_data_AREA") as PhoneArea.PhoneAreaCode
            tv_area.text = mPhoneAreaCode.code
            BBLocalUtils.putString(LAST_AREA, mPhoneAreaCode.code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard that onResume opened.
        activity?.let { KeyboardUtils.hide(it) }
    }

    override fun onResume() {
        super.onResume()
        // Focus and keyboard are deferred 100 ms, and et_phone is null-checked in case the view is
        // gone by then.
        et_phone?.postDelayed(Runnable {
            et_phone?.apply {
                requestFocus()
                KeyboardUtils.show(requireActivity())
            }
        }, 100)
        val lastPhone = BBLocalUtils.getString(LAST_PHONE)
        if (lastPhone.isNotEmpty()) {
            // setText runs the phone watcher, so the clear and get-code controls match the
            // restored number.
            et_phone.setText(lastPhone)
        }
        val lastArea = BBLocalUtils.getString(LAST_AREA)
        if (lastArea.isNotEmpty()) {
            tv_area.setText(lastArea)
            // Changes only code on the existing object. Its other fields keep their earlier
            // values.
            mPhoneAreaCode.code = lastArea
        }

    }

    override fun onDestroyView() {
        // CountDownTimer.cancel does not call onFinish, so codeTime keeps the seconds left for the
        // save below.
        timer?.cancel()
        missDialogFragment?.dismissAllowingStateLoss()

        //退出时，保存手机号
        BBLocalUtils.putString(LAST_PHONE, et_phone.text.toString())
        BBLocalUtils.putString(LAST_AREA, tv_area.text.toString())
        //退出时，保存时间
        val quitTime = System.currentTimeMillis()
        // The quit time and seconds left together let initData work out how much of the lockout
        // remains.
        BBLocalUtils.putLong(CODE_QUIT_TIME, quitTime)
        BBLocalUtils.putLong(CODE_TIME, codeTime)
        super.onDestroyView()
    }

    fun checkPhone(): Boolean {
        // "+86" requires exactly 11 digits once spaces are removed. Any other area accepts any
        // non-empty number.
        if (tv_area.text.toString() == "+86") {
            return et_phone.text.toString().replace(" ", "").length == 11
        } else {
            return et_phone.text.toString().replace(" ", "").isNotEmpty()
        }
    }


}
