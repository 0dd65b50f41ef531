/*
 * Checks the account's phone number with an SMS or voice code before cancellation goes on. The
 * number comes from UserManager, and the area code comes from the saved "last_area" value, falling
 * back to "+86". A successful send starts a 60-second resend countdown. onDestroyView stores the
 * seconds left and the time the view went away, and initData uses both to resume the countdown
 * when the page is rebuilt. A successful code check navigates to the reason page with the entered
 * code in the arguments under "code".
 */
package com.quavedex.baiping.user.page.login.logoff

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.widgets.CodeMissDialogFragment
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BMessageTemplate
import com.quavedex.library_common.pb.constant.BTtsTemplate
import com.quavedex.modulecommon.page.mv.MVVMFragment

class LogoffPhoneFragment : MVVMFragment<LogoffViewModel>() {
    // 获取验证码倒计时剩余秒数
    private var codeTime: Long = 0
    /**
     * Kept so onDestroyView can dismiss a dialog still showing.
     */
    private var missDialogFragment: CodeMissDialogFragment? = null
    // 获取验证码倒计时
    private val CODE_TIME = "logoff_pw_code_time"
    /**
     * Holds the wall-clock milliseconds at which the view was destroyed, paired with the seconds
     * left stored under CODE_TIME.
     */
    private val CODE_QUIT_TIME = "logoff_pw_code_quit_time"
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_logoff_phone
    }

    override fun initVM(): LogoffViewModel {
        return ViewModelProvider(this)[LogoffViewModel::class.java]
    }

    override fun initData() {
        requireView().findViewById<BusinessTitleBar>(R.id.titleBar).let {
            it.setTitle("注销账号")
            it.setLeftCLick {
                findNavController().popBackStack()
            }
        }

        initTextWatcher()
        initClick()
        // 已经获取过验证码
        if (BBLocalUtils.getLong(CODE_TIME) > 0) {
            val time = System.currentTimeMillis() - BBLocalUtils.getLong(CODE_QUIT_TIME)
            val cdTime = BBLocalUtils.getLong(CODE_TIME) * 1000 - time
            countTime(cdTime / 1000)
        }

        UserManager.getNewUserInfo()?.phone?.let {
            // Inserting at 3 and then at 8 (8 counts the first space) turns 12345678901 into "123
            // 4567 8901".
            val sb = StringBuffer(it)
            sb.insert(3, ' ')
            sb.insert(8, ' ')
            requireView().findViewById<TextView>(R.id.tv_phone).text = sb.toString()
        }
    }

    private fun initTextWatcher() {
        requireView().findViewById<EditText>(R.id.et_code).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // The next button needs only a non-empty field; the code's length is not checked
                // here.
                requireView().findViewById<Button>(R.id.btn_next).isEnabled = !s.isNullOrEmpty()
            }

        })
    }

    private fun initClick() {
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            UserManager.getNewUserInfo()?.phone?.let {
                // Sends the trimmed code; success arrives through checkCodeSuccess.
                mViewModel.checkPhoneCode(it, requireView().findViewById<EditText>(R.id.et_code).text.toString().trim(), areaCode())
            }
        }

        requireView().findViewById<TextView>(R.id.tv_get_code).setOnClickListener {
            UserManager.getNewUserInfo()?.phone?.let {
                // The countdown does not start on the tap, only once sendCodeSuccess fires.
                mViewModel.getCode(it, BMessageTemplate.B_MESSAGE_TEMPLATE_CANCEL_ACCOUNT, areaCode())
            }
        }

        requireView().findViewById<TextView>(R.id.tv_code_miss).setOnClickListener {
            // The dialog callback requests a voice code; success shows the call notice through
            // sendTtsCodeSuccess.
            missDialogFragment = CodeMissDialogFragment() {
                UserManager.getNewUserInfo()?.phone?.let {
                    mViewModel.getTtsCode(it, BTtsTemplate.B_TTS_TEMPLATE_CANCEL_ACCOUNT, areaCode())
                }
            }
            missDialogFragment?.show(childFragmentManager, "")
        }
    }

    // the area code the user signed in with (kept by the login forms until logout)
    private fun areaCode() = PhoneArea.PhoneAreaCode(BBLocalUtils.getString("last_area").ifEmpty { "+86" }, "", "", "")

    // 获取验证码倒计时
    private fun countTime(time: Long) {
        // Cancels any running timer so two timers never write the same label.
        timer?.cancel()
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tv_get_code).setTextColor(ContextCompat.getColor(mContext, R.color.ysf_grey_DDDDDD))
                // Integer division shows whole seconds, e.g. 59400 ms left displays as 59s.
                requireView().findViewById<TextView>(R.id.tv_get_code).text = "重新获取(" + millisUntilFinished / 1000 + "s)"
                requireView().findViewById<TextView>(R.id.tv_get_code).isEnabled = false
                // Tracked so onDestroyView can save it; onFinish resets it to 0, so the next page
                // open does not resume the countdown.
                codeTime = millisUntilFinished / 1000
            }

            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.tv_get_code).text = "重新获取"
                requireView().findViewById<TextView>(R.id.tv_get_code).setTextColor(ContextCompat.getColor(mContext, R.color.yellow_F7B500))
                requireView().findViewById<TextView>(R.id.tv_get_code).isEnabled = true
                codeTime = 0
            }
        }

        timer?.start()
    }

    override fun startObserve() {
        mViewModel.sendCodeSuccess.observe(this) {
            // Each successful send restarts the resend lock at 60 seconds.
            countTime(60)
            requireView().findViewById<EditText>(R.id.et_code).requestFocus()
        }

        mViewModel.sendTtsCodeSuccess.observe(this) {
            SampleActionDialog.create(mContext, "我们将会通过拨打电话的方式\n给您发送验证码，请注意接听。", "取消", {}, "确定", {}).show()
        }

        mViewModel.checkCodeSuccess.observe(this) {
            val bundle = Bundle()
            bundle.putString("code", requireView().findViewById<EditText>(R.id.et_code).text.toString())
            // Passes the entered code to the reason page, so later steps can use the code checked
            // here.
            findNavController().navigate(R.id.logoffReasonFragment, bundle)
        }
    }

    override fun onDestroyView() {
        timer?.cancel()
        // Allowing state loss: on a rotation the page's state is saved before its view goes.
        missDialogFragment?.dismissAllowingStateLoss()
        // Saves the quit time and the seconds left, the two values initData reads to resume the
        // countdown.
        BBLocalUtils.putLong(CODE_QUIT_TIME, System.currentTimeMillis())
        BBLocalUtils.putLong(CODE_TIME, codeTime)
        activity?.let { KeyboardUtils.hide(it) }
        super.onDestroyView()
    }

}
