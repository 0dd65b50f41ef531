/*
 * Lets the user enter a new password twice and submit it, together with the phone, code and area
 * code passed in the fragment arguments, to ForgetPwViewModel. Text watchers on both fields show
 * or hide each clear icon and re-evaluate whether the confirm button is enabled. On confirm, the
 * trimmed entries must match and pass a format check before resetPasswordByCode is called. A
 * success emission from the view model closes the host activity.
 */
package com.quavedex.baiping.user.page.login.forgetpw

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quavedex.baiping.user.R
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.mv.MVVMFragment

/**
 *备注：输入密码页面
 */
class ResetPwFragment : MVVMFragment<ForgetPwViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.user_fragment_reset_password
    }

    override fun initVM() = ViewModelProvider(this).get(ForgetPwViewModel::class.java)

    /**
     * Stays empty if no arguments are supplied, and is then sent as-is with the reset request.
     */
    private var phone = ""
    private var areaCode = ""
    private var needLogin = true
    override fun initData() {

        requireView().findViewById<BusinessTitleBar>(R.id.titleBar).setLeftCLick {
            findNavController().popBackStack()
        }
        // The four values set here, including code, are sent by checkPw with the reset request.
        if (arguments != null) {
            phone = requireArguments().get("phone") as String
            code = requireArguments().get("code") as String
            areaCode = requireArguments().get("areaCode") as String
            needLogin = requireArguments().get("needLogin") as Boolean
        }
        initClick()
    }

    private fun initClick() {

        requireView().findViewById<EditText>(R.id.et_pw).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each clear icon is visible only while its own field has text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_password_clear).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_password_clear).visibility =
                        View.VISIBLE
                }
                checkBtn()
            }

        })
        requireView().findViewById<EditText>(R.id.et_pw_again).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_password_again_clear).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_password_again_clear).visibility =
                        View.VISIBLE
                }
                checkBtn()
            }

        })

        // Setting empty text fires the watcher above, which hides the icon and disables the
        // button.
        requireView().findViewById<ImageView>(R.id.iv_password_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_pw).setText("")
        }

        requireView().findViewById<ImageView>(R.id.iv_password_again_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_pw_again).setText("")
        }

        // The button can be enabled for same-length but different entries, such as "abc12" and
        // "abc13", so the text itself is compared here. Surrounding spaces are trimmed before the
        // comparison.
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.et_pw).text.toString()
                    .trim() != requireView().findViewById<EditText>(R.id.et_pw_again).text.toString()
                    .trim()
            ) {
                showToast("两次密码输入不一致")
                return@setOnClickListener
            } else {
                checkPw(requireView().findViewById<EditText>(R.id.et_pw).text.toString().trim())
            }
        }
    }

    /**
     * Enabled only when both fields are non-empty and have equal raw, untrimmed lengths. Equal
     * length alone is not enough to submit, because the confirm handler also compares content.
     */
    private fun checkBtn() {
        requireView().findViewById<Button>(R.id.btn_confirm).isEnabled =
            requireView().findViewById<EditText>(R.id.et_pw).length() > 0 && requireView().findViewById<EditText>(
                R.id.et_pw_again
            ).length() > 0 && requireView().findViewById<EditText>(R.id.et_pw).length() ==
                    requireView().findViewById<EditText>(R.id.et_pw_again).length()
    }

    /**
     * Read from the arguments in initData and sent unchanged as the verification code.
     */
    private var code = ""
    private fun checkPw(toString: String) {
        // 6-15 characters with at least one digit and one letter
        val regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{6,15})$"
        // The pattern is anchored at both ends, so there is at most one match. For example,
        // "abc123" passes, "abcdef" fails for lacking a digit, and "a1" fails for being too short.
        val result = Regex(regex).findAll(toString).toList().isNotEmpty()
        if (!result) {
            showToast("密码格式错误")
        } else {
            mViewModel.resetPasswordByCode(phone, code, areaCode, toString, needLogin)
        }
    }

    override fun startObserve() {
        // Observed with the fragment as lifecycle owner. Finishing the activity closes the whole
        // flow rather than just popping back to the previous screen.
        mViewModel.resetPwByCodeSuccess.observe(this){
            requireActivity().finish()
        }
    }
}
