/*
 * Runs the phone-verification step of a password reset. The user picks an area code and enters a
 * phone number, asks ForgetPwViewModel for an SMS or voice code, then submits the code; on success
 * the fragment navigates to the reset screen. Two text watchers keep the number grouped with
 * spaces and decide whether the get-code link and the next button are usable. A 60-second resend
 * countdown survives leaving the view: onDestroyView saves the phone, the area and the seconds
 * left with a timestamp, and initData reads them back and resumes the countdown minus the time
 * spent away.
 */
package com.quavedex.baiping.user.page.login.forgetpw

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.widgets.CodeMissDialogFragment
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BMessageTemplate
import com.quavedex.library_common.pb.constant.BTtsTemplate
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.user_fragment_verify_phone.*

class VerifyPhoneFragment : MVVMFragment<ForgetPwViewModel>() {
    // At most one countdown runs, because countTime cancels any previous timer before creating a
    // new one.
    private var timer: CountDownTimer? = null
    // Replaced wholesale by the region picker's result, while initData overwrites only its code
    // field from the saved area text.
    var mPhoneAreaCode = PhoneArea.PhoneAreaCode("+86", "中国", "", "")
    private var missDialogFragment: CodeMissDialogFragment? = null
    // Storage keys written in onDestroyView and read back in initData.
    private val CODE_QUIT_TIME = "forget_pw_code_quit_time"
    private val CODE_TIME = "forget_pw_code_time"
    private val LAST_PHONE = "forget_pw_last_phone"
    private val LAST_AREA = "forget_pw_last_area"

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_verify_phone;
    }

    override fun initVM(): ForgetPwViewModel {
        return ViewModelProvider(this).get(ForgetPwViewModel::class.java)
    }

    override fun initData() {
        titleBar.setLeftCLick {
            requireActivity().finish()
        }
        initTextWatcher()
        initClick()
        //读取上次保存的信息
        //记住手机号 60s内再进此界面时根据时间差显示验证码获取倒计时
        BBLocalUtils.getLong(CODE_TIME).let {
            // A saved value of zero means no countdown was running when the view was last
            // destroyed.
            if (it > 0) {
                val saveTime = System.currentTimeMillis()
                // The saved seconds minus the seconds spent away: 40 saved and 15000 ms away gives
                // (40000 - 15000) / 1000 = 25. If the gap exceeds the saved time the result is
                // zero or negative, and CountDownTimer then finishes at once, which re-enables the
                // link.
                val left = (it * 1000 - (saveTime - BBLocalUtils.getLong(CODE_QUIT_TIME))) / 1000
                countTime(left)
            }
        }

        BBLocalUtils.getString(LAST_PHONE).let {
            if (it.isNotEmpty()) {
                //自动填充上次的手机号
                et_phone.setText(it)
            }
        }
        BBLocalUtils.getString(LAST_AREA).let {
            if (it.isNotEmpty()) {
                //自动填充上次的区号
                tv_area.setText(it)
                mPhoneAreaCode.code = it
            }
        }
    }

    private fun initTextWatcher() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Formats the number as 3-4-4 groups ("138 1234 5678"). Typing "1381" becomes "138
                // 1", while deleting back to "138 " trims the trailing space to "138". Each
                // setText call fires this watcher again with the new length.
                var sb: StringBuffer = StringBuffer(s!!)
                if (s.length == 4) {
                    if (s.toString().toCharArray()[3] != ' ') {
                        sb.insert(3, ' ');
                        et_phone.setText(sb.toString());
                        et_phone.setSelection(sb.length);
                    } else {
                        et_phone.setText(sb.toString().trim());
                        et_phone.setSelection(sb.toString().trim().length);
                    }
                }
                // Second group boundary: "138 12345" becomes "138 1234 5".
                if (s.length == 9) {
                    if (s.toString().toCharArray()[8] != ' ') {
                        sb.insert(8, ' ');
                        et_phone.setText(sb.toString());
                        et_phone.setSelection(sb.length);
                    } else {
                        et_phone.setText(sb.toString().trim());
                        et_phone.setSelection(sb.toString().trim().length);
                    }
                };

                // The get-code link is shown only when checkPhone accepts the current number.
                if (s.isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE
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

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    // Checks only that both fields are non-empty; the number's format is not checked here.
    private fun checkBtn() {
        btn_next.isEnabled = et_phone.length() > 0 && et_code.length() > 0
    }

    private fun initClick() {
        tv_area.setOnClickListener {
            openSelectRegion()
        }

        tv_get_code.setOnClickListener {
            // Spaces added by the formatter are stripped before the number is sent.
            val phone = et_phone.text.toString().replace(" ", "")
            if (checkPhone()) {
                mViewModel.getCode(phone, BMessageTemplate.B_MESSAGE_TEMPLATE_FORGET_PASSWORD, mPhoneAreaCode)
            } else {
                showToast("请输入正确的手机号")
            }
        }

        tv_code_miss.setOnClickListener {
            // The dialog's callback requests a voice (TTS) code instead of an SMS.
            missDialogFragment = CodeMissDialogFragment {
                val phone = et_phone.text.toString().replace(" ", "")
                if (checkPhone()) {
                    mViewModel.getTtsCode(phone, BTtsTemplate.B_TTS_TEMPLATE_FORGET_PASSWORD, mPhoneAreaCode)
                } else {
                    showToast("请输入正确的手机号")
                }
            }
            // The dialog is kept in a field so that onDestroyView can dismiss it.
            missDialogFragment?.show(childFragmentManager, "")
        }

        iv_clear.setOnClickListener {
            et_phone.setText("")
        }

        btn_next.setOnClickListener {
            val phone = et_phone.text.toString().replace(" ", "")
            mViewModel.checkPhoneCode(phone, et_code.text.toString().trim(), mPhoneAreaCode)
        }
    }

    // Takes seconds. Each tick greys out and disables the link, shows the seconds left and records
    // them in codeTime for saving; onFinish restores the yellow, enabled link and resets codeTime
    // to 0.
    private fun countTime(time: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.ysf_grey_DDDDDD))
                tv_get_code.text = "重新获取(${millisUntilFinished / 1000}s)"
                tv_get_code.isEnabled = false
                codeTime = millisUntilFinished / 1000
            }

            override fun onFinish() {
                tv_get_code.text = "重新获取"
                tv_get_code.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_F7B500))
                tv_get_code.isEnabled = true
                codeTime = 0
            }
        }
        timer?.start()
    }

    // Seconds left on the running countdown, or 0 when none is running; this is the value
    // onDestroyView persists.
    private var codeTime = 0L
    private fun openSelectRegion() {
        // Resolves the ARouter path to its destination Activity class and starts it with request
        // code 0, so the picked region comes back through onActivityResult.
        val postcard: Postcard = ARouter.getInstance().build("/users/login/area-code-check")
        LogisticsCenter.completion(postcard)
        startActivityForResult(Intent(mContext, postcard.destination), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 0 with result code 1 is handled; the data then carries a PhoneAreaCode
        // under "result_data_AREA".
        if (requestCode == 0) {
            if (resultCode == 1) {
                mPhoneAreaCode = data?.getSerializableExtra("result_data_AREA") as PhoneArea.PhoneAreaCode
                tv_area.text = mPhoneAreaCode.code
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { KeyboardUtils.hide(it) }
    }

    override fun onDestroyView() {
        // Cancelling first stops ticks from touching views being torn down. The state is saved
        // before super.onDestroyView while the synthetic view references still work. The phone is
        // stored with its spaces, and the area as its displayed text.
        timer?.cancel()
        missDialogFragment?.dismissAllowingStateLoss()
        //保存手机号、区号和剩余倒计时 60s内回到此页面初始显示倒计时  不存验证码
        BBLocalUtils.putString(LAST_PHONE, et_phone.text.toString())
        BBLocalUtils.putString(LAST_AREA, tv_area.text.toString())
        val saveTime = System.currentTimeMillis()
        BBLocalUtils.putLong(CODE_QUIT_TIME, saveTime)
        BBLocalUtils.putLong(CODE_TIME, codeTime)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs 100 ms later on every resume, refocusing the phone field and showing the keyboard.
        et_phone.postDelayed({
            et_phone.requestFocus()
            KeyboardUtils.show(requireActivity())
        }, 100)
    }

    // For "+86" the number must have exactly 11 digits once spaces are removed; any other area
    // accepts any non-empty number. The displayed area text is checked, not mPhoneAreaCode.
    fun checkPhone(): Boolean {
        if (tv_area.text.toString() == "+86") {
            return et_phone.text.toString().replace(" ", "").length == 11
        } else {
            return et_phone.text.toString().replace(" ", "").isNotEmpty()
        }
    }

    override fun startObserve() {
        // After an SMS is sent, the 60-second resend countdown starts and focus moves to the code
        // field.
        mViewModel.sendCodeSuccess.observe(this) {
            countTime(60)
            et_code.requestFocus()
        }

        mViewModel.sendTtsCodeSuccess.observe(this) {
            // Tells the user a phone call will deliver the code; both buttons only close the
            // dialog.
            SampleActionDialog.create(mContext, "我们将会通过拨打电话的方式\n给您发送验证码，请注意接听。", "取消", {

            }, "确定", {

            }).show()
        }

        mViewModel.checkCodeSuccess.observe(this) {
            val bundle = Bundle()
            bundle.putString("phone", et_phone.text.toString().replace(" ", ""))
            bundle.putString("code", et_code.text.toString().trim())
            bundle.putString("areaCode", mPhoneAreaCode.code)
            // Forwards the caller's needLogin flag, defaulting to true when absent;
            // requireArguments throws if the fragment was given no arguments at all.
            bundle.putBoolean("needLogin", (requireArguments().get("needLogin") ?: true) as Boolean)
            findNavController().navigate(R.id.resetPwFragment, bundle)
        }
    }
}
