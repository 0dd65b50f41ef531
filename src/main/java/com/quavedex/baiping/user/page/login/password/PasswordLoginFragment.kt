package com.quavedex.baiping.user.page.login.password

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.page.login.forgetpw.ForgetPwActivity
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.user_fragment_password_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordLoginFragment : MVVMFragment<PasswordLoginViewModel>() {

    /**
     * Whether the password is currently shown as plain text; starts false (hidden) and is flipped
     * only by the eye icon's click handler.
     */
    private var isPwShow = false

    /**
     * The area code sent with the login request. It starts at "+86"; initData replaces only its
     * code with the saved area label, and a result from the region picker replaces the whole
     * object.
     */
    private var mPhoneAreaCode = PhoneArea.PhoneAreaCode("+86", "中国", "", "")


    override fun getLayoutId() = R.layout.user_fragment_password_login

    override fun initVM() = ViewModelProvider(this).get(PasswordLoginViewModel::class.java)


    /**
     * Both title-bar actions save the phone text and area label under "last_phone" and "last_area"
     * before popping the back stack, so the values survive switching screens. The same keys are
     * read back further down.
     */
    override fun initData() {
        titleBar.apply {
            setRightTx("验证码登录")
            setRightTvClick {
                BBLocalUtils.putString("last_phone", et_phone.text.toString())
                BBLocalUtils.putString("last_area", tv_area.text.toString())
                findNavController().popBackStack()
            }
            setLeftCLick {
                BBLocalUtils.putString("last_phone", et_phone.text.toString())
                BBLocalUtils.putString("last_area", tv_area.text.toString())
                findNavController().popBackStack()
            }
            setTitleBgColor(Color.TRANSPARENT)
        }
        // The watchers are installed before the saved phone is restored. That way setText below
        // runs the phone watcher, which regroups the digits, shows the clear icon and updates the
        // login button.
        initTextWatcher()
        initPrivacyText()
        initClick()


        val lastPhone = BBLocalUtils.getString("last_phone")
        if (lastPhone.isNotEmpty()) et_phone.setText(lastPhone)

        val lastArea = BBLocalUtils.getString("last_area")
        if (lastArea.isNotEmpty()) {
            tv_area.setText(lastArea)
            // Only the code field of the default object is replaced; its other fields keep their
            // default values.
            mPhoneAreaCode.code = lastArea
        }

    }

    private fun initTextWatcher() {
        et_phone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The phone is grouped 3-4-4 with spaces. Typing "1381" gives length 4 with a
                // non-space at index 3, so the text becomes "138 1". Deleting back to "138 " also
                // gives length 4, but index 3 is a space, so trimming yields "138". Index 8 works
                // the same way: "138 12345" becomes "138 1234 5". Calling setText here runs this
                // watcher again, but the new lengths (5, 3, 10) do not match either branch.
                val buffer = StringBuffer(s!!)
                // Insert a space after the 3rd and 7th digit (3-4-4 grouping)
                if (s.length == 4){
                    val spanText = s.toString()
                    val spaceArray = spanText.toCharArray()
                    if (spaceArray[3] != ' ') {
                        buffer.insert(3, ' ')
                        et_phone.setText(buffer.toString())
                        et_phone.setSelection(buffer.length)
                    } else {
                        et_phone.setText(buffer.toString().trim())
                        et_phone.setSelection(buffer.toString().trim().length)
                    }
                }
                if (s.length == 9){
                    val spanText = s.toString()
                    val spaceArray = spanText.toCharArray()
                    if (spaceArray[8] != ' ') {
                        buffer.insert(8, ' ')
                        et_phone.setText(buffer.toString())
                        et_phone.setSelection(buffer.length)
                    } else {
                        et_phone.setText(buffer.toString().trim())
                        et_phone.setSelection(buffer.toString().trim().length)
                    }
                }
                // The clear icon is shown only while the phone field has text.
                if (s.isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE
                } else {
                    iv_clear.visibility = View.GONE
                }
                checkBtn()
            }
        })
        et_pw.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The eye and clear icons use GONE when the password is empty, so they take no
                // layout space.
                if (s.isNullOrEmpty()) {
                    iv_eye.visibility = View.GONE
                    iv_password_clear.visibility = View.GONE
                } else {
                    iv_eye.visibility = View.VISIBLE
                    iv_password_clear.visibility = View.VISIBLE
                }
                checkBtn()
            }
        })

        // When focus changes, the icons stay visible only if the field has focus and text.
        // Otherwise they become INVISIBLE, which keeps their space, unlike the GONE set by the
        // watcher.
        et_pw.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && et_pw.text.toString().isNotEmpty()) {
                iv_eye.visibility = View.VISIBLE
                iv_password_clear.visibility = View.VISIBLE
            } else {
                iv_eye.visibility = View.INVISIBLE
                iv_password_clear.visibility = View.INVISIBLE
            }
        }
        // Any change to the checkbox hides the agreement hint that checkPrivacy shows.
        cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            ivAgreementTips.visibility = View.GONE
        }
    }

    private fun initPrivacyText() {
        // The span offsets depend on this exact string: 7 to 13 covers 《用户协议》 and 14 to the end
        // (20) covers 《隐私协议》. If the text changes, the offsets must change with it.
        val builder = SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私协议》")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BBRouteHelper.openUserProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The links use the paint's link colour with no underline.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        },7,13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BBRouteHelper.openPrivacyProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        },14, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        tvAgreement.throttleFirstClick { }

        tvAgreement.text = builder
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initClick() {
        tv_area.setOnClickListener { openSelectRegion() }
        iv_clear.setOnClickListener {
            et_phone.setText("")
        }
        iv_password_clear.setOnClickListener {
            et_pw.setText("")
        }
        iv_eye.setOnClickListener {
            // The eye toggles the input type: plain text when shown, text plus the password
            // variation when hidden. The closed-eye image is used while the password is visible.
            if (!isPwShow) {
                isPwShow = true
                iv_eye.setImageResource(R.drawable.user_icon_eye_close)
                et_pw.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                isPwShow = false
                iv_eye.setImageResource(R.drawable.user_icon_eye_open)
                et_pw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        tv_pw_miss.setOnClickListener {
            startActivity(Intent(mContext, ForgetPwActivity::class.java))
        }
        // Spaces are stripped so only digits are sent. Login is attempted only if the agreement
        // box is checked.
        btn_login.setOnClickListener {
            if (checkPrivacy())
                mViewModel.loginByPassword(et_phone.text.toString().replace(" ",""), et_pw.text.toString(), mPhoneAreaCode)
        }
    }

    /**
     * Returns the checkbox state. When it is unchecked, the hint is shown and hidden again 3
     * seconds later on the main thread. The coroutine runs in lifecycleScope, so it is cancelled
     * with the fragment's lifecycle.
     */
    private fun checkPrivacy(): Boolean {
        val agree = cbAgreement.isChecked
        if (agree.not()) {
            ivAgreementTips.visibility = View.VISIBLE
            // Hide the agreement hint again after 3 seconds
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000L)
                withContext(Dispatchers.Main) {
                    ivAgreementTips.visibility = View.GONE
                }
            }
        }
        return agree
    }

    private fun openSelectRegion() {
        // The ARouter postcard is only resolved to its destination class by
        // LogisticsCenter.completion. The activity is then started with request code 0 so its
        // result comes back to onActivityResult.
        val regionPostCard = ARouter.getInstance().build("/users/login/area-code-check")
        LogisticsCenter.completion(regionPostCard)
        val intent = Intent().apply {
            setClass(requireContext(), regionPostCard.destination)
        }
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick is accepted only for request code 0 with result code 1. The "result_data_AREA"
        // extra is cast to PhoneAreaCode and replaces the whole area object, and its code is shown
        // in tv_area.
        if (requestCode == 0 && resultCode == 1) {
            mPhoneAreaCode = data?.getSerializableExtra("result_data_AREA") as PhoneArea.PhoneAreaCode
            tv_area.text = mPhoneAreaCode.code
        }
    }

    private fun checkBtn() {
        // The button is enabled when both fields have at least one character. Grouping spaces
        // count toward the phone length here.
        btn_login.isEnabled = et_phone.length() > 0 && et_pw.length() > 0
    }

    private fun checkPhone(): Boolean {
        // For "+86", exactly 11 digits are required once spaces are removed. For any other area
        // label, any non-empty input passes.
        return if (tv_area.text.toString() == "+86") {
            et_phone.text.toString().replace(" ", "").length == 11
        } else {
            et_phone.text.toString().replace(" ", "").isNotEmpty()
        }
    }

    override fun startObserve() {

    }

}
