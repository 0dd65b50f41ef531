/*
 * Lets the user bind a phone number to the account, or replace it when the isChange parameter is
 * true, using an SMS or voice verification code. Text watchers format the number and switch the
 * buttons; clicks pass the number, area code and code to BindPhoneViewModel; startObserve reacts
 * to its results by starting a countdown, showing a dialog or calling finish(). onDestroy saves
 * the resend countdown, the last number and the area to local storage, and initData reads them
 * back, so a cooldown keeps running across leaving and reopening the page. finish() is overridden,
 * so the title bar back action and a successful bind both go through it, returning login data on
 * success or logging out when no phone is bound.
 */
package com.quavedex.baiping.user.page.login.bind

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.widgets.CodeMissDialogFragment
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.KeyboardUtils
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BMessageTemplate
import com.quavedex.library_common.pb.constant.BTtsTemplate
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import kotlinx.android.synthetic.main.user_activity_bind_phone.*

import java.util.HashMap

@Route(path = "/users/login/binding-phone")
@NBSInstrumented
class BindPhoneActivity : MVVMActivity<BindPhoneViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Route parameters read for "isChange", "path" and "params". The default is an empty map, so
     * without injected values the page binds rather than changes, and it opens no follow-up route.
     */
    @JvmField
    var mParams : Map<String, Any> = mapOf()

    private val layoutId = R.layout.user_activity_bind_phone

    override fun getLayoutId() = layoutId


    /**
     * Selected area; it starts as "+86", the only area for which checkPhone requires 11 digits.
     * initData restores only its code field, and the other fields keep their defaults until a
     * region is picked.
     */
    private var mPhoneAreaCode = PhoneArea.PhoneAreaCode("+86", "中国", "", "")

    private var missDialogFragment: CodeMissDialogFragment ? = null // 语音验证码提示框

    private val CODE_QUIT_TIME = "bind_code_quit_time"//页面退出的时间戳
    private val CODE_TIME = "bind_code_time"//验证码剩余的时间戳
    private val LAST_PHONE = "bind_last_phone"//上次登录手机号码
    private val LAST_AREA = "bind_last_area"//上次选择的号码区域
    /**
     * Seconds left on the resend countdown. It is updated on every tick, reset to 0 on finish, and
     * saved by onDestroy under CODE_TIME, while CODE_QUIT_TIME holds milliseconds.
     */
    private var codeTime = 0L
    private var timer: CountDownTimer? = null

    private var isChange = false

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    override fun initData() {
        if (mParams.containsKey("isChange")) {
            // The value must be a Boolean; any other type makes this cast throw.
            isChange = mParams["isChange"] as Boolean
        }
        titleBar.setTitle(if (isChange) "更换绑定手机号" else "绑定手机号")
        titleBar.setLeftCLick {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initTextWatcher()
        initClick()
        //读取控件状态
        val lastCodeTime = BBLocalUtils.getLong(CODE_TIME)
        if (lastCodeTime > 0) {
            val nowTime = System.currentTimeMillis()
            val quitTime = BBLocalUtils.getLong(CODE_QUIT_TIME)
            // 为需设置的 时间 减去过去的 时间
            countTime((lastCodeTime * 1000 - (nowTime - quitTime)) / 1000)
        }

        val phone = BBLocalUtils.getString(LAST_PHONE)
        if (phone.isNotEmpty())
            // setText runs the phone watcher, so the restored number, saved with its spaces, also
            // refreshes the clear icon, the get-code link and the confirm button.
            et_phone.setText(phone)

        val area = BBLocalUtils.getString(LAST_AREA)
        if (area.isNotEmpty()) {
            // Only the code changes. The label text is also what checkPhone compares with "+86".
            tv_area.text = area
            mPhoneAreaCode.code = area
        }
    }

    //输入手机号码 和 验证码长度监听，改变按钮状态
    private fun initTextWatcher() {
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val buffer = StringBuffer(s)
                // Groups digits 3-4-4. When a fourth character is typed, "1381" becomes "138 1".
                // If the fourth character is a space, as when deleting back to "138 ", the text is
                // trimmed to "138". The cursor is moved to the end in both cases.
                if (s.length == 4) {
                    val ch = s.toString().toCharArray()
                    if (ch[3] != ' ') {
                        buffer.insert(3, ' ')
                        // setText runs this watcher again with length 5 (or 10 for the second
                        // group), where no branch applies, so the nested call ends there.
                        et_phone.setText(buffer.toString())
                        et_phone.setSelection(buffer.length )
                    } else et_phone.setText(buffer.toString().trim()).also { et_phone.setSelection(buffer.toString().trim().length) }
                }

                // Second group: "138 12345" has a digit at index 8, so it becomes "138 1234 5".
                if (s.length == 9) {
                    val ch = s.toString().toCharArray()
                    if (ch[8] != ' ') {
                        buffer.insert(8, ' ')
                        et_phone.setText(buffer.toString())
                        et_phone.setSelection(buffer.length )
                    } else et_phone.setText(buffer.toString().trim()).also { et_phone.setSelection(buffer.toString().trim().length) }
                }

                if (s.isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE

                    // The get-code link stays INVISIBLE, not GONE, so the layout does not shift
                    // while the number is incomplete.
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

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkBtn()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

    }

    // 确认按钮可点击状态改变
    private fun checkBtn() {
        // Only checks that both fields are non-empty. The number's format is checked by checkPhone
        // when a code is requested, not here.
        btn_confirm.isEnabled = et_phone.length() > 0 && et_code.length() > 0
    }


    private fun initPrivacyText() {
        val spanStr = SpannableStringBuilder("登录代表您已同意《用户协议》和《隐私协议》")
        spanStr.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NBSActionInstrumentation.onClickEventEnter(widget)
                    BBRouteHelper.openUserProtocol()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    NBSActionInstrumentation.onClickEventExit()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false /*去掉下划线*/
                }
            },
            8,
            14,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spanStr.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {//隐私保护协议
                    NBSActionInstrumentation.onClickEventEnter(widget)
                    BBRouteHelper.openPrivacyProtocol()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    NBSActionInstrumentation.onClickEventExit()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false /*去掉下划线*/
                }
            },
            15,
            spanStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        tvAgreement.visibility = View.VISIBLE
        tvAgreement.throttleFirstClick {
        }
        tvAgreement.text = spanStr
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }


    //各种点击事件
    private fun initClick() {
        tv_area.setOnClickListener { //选择区号
            openSelectRegion()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_get_code.setOnClickListener {//获取验证码
            // The spaces added by the watcher are stripped, so the view model gets digits only.
            val phone = et_phone.text.toString().replace(" ", "")
            if (checkPhone()) {
                mViewModel.getCode(phone, BMessageTemplate.B_MESSAGE_TEMPLATE_BIND, mPhoneAreaCode)
            } else {
                showToast("请输入正确的手机号")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tv_code_miss.setOnClickListener {
            // The dialog callback requests a voice code with the same check as the SMS path. Only
            // the most recent dialog is kept, for dismissal in onDestroy.
            missDialogFragment = CodeMissDialogFragment {
                val phone = et_phone.text.toString().replace(" ", "")
                if (checkPhone()) {
                    mViewModel.getTtsCode(
                        phone,
                        BTtsTemplate.B_TTS_TEMPLATE_BIND,
                        mPhoneAreaCode
                    )
                } else {
                    showToast("请输入正确的手机号")
                }
            }
            missDialogFragment?.show(supportFragmentManager, "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        iv_clear.setOnClickListener {//清除手机号
            et_phone.setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 确认绑定点击
        btn_confirm.setOnClickListener {
            val phone = et_phone.text.toString().replace(" ", "")
            val user = UserManager.getNewUserInfo()

            // A number equal to the one already on the account is rejected here. A null user never
            // matches, so the request goes ahead.
            if (phone == user?.phone) {
                showToast("该手机已经被绑定，请更换手机号")
            } else if (isChange) {
                mViewModel.exchangeBindPhone(
                    phone,
                    mPhoneAreaCode,
                    et_code.text.toString()
                )
            } else {
                mViewModel.bindPhone(
                    phone,
                    mPhoneAreaCode,
                    et_code.text.toString()
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }



    private fun countTime(time: Long) {
        // Cancelling first stops two timers from updating the same label when a code is resent
        // after a restored countdown.
        timer?.cancel()
        // Ticks every 1000 ms. Integer division rounds down, so the label shows whole seconds and
        // codeTime keeps the last shown value.
        timer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_get_code.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.ysf_grey_DDDDDD
                    )
                )
                tv_get_code.text = "重新获取(${millisUntilFinished / 1000}s)"
                tv_get_code.isEnabled = false
                codeTime = millisUntilFinished / 1000
            }

            // Re-enables the link and clears codeTime, so a page closed after the cooldown saves 0
            // and initData starts no timer.
            override fun onFinish() {
                tv_get_code.text = "重新获取"
                tv_get_code.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.yellow_F7B500
                    )
                )
                tv_get_code.isEnabled = true
                codeTime = 0
            }
        }
        timer?.apply {
            start()
        }

    }


    //选择支持地区
    private fun openSelectRegion() {
        val target = ARouter.getInstance()
            .build("/users/login/area-code-check")
        // Resolves the route path to its destination class so the page can be started for a result
        // with request code 0, which onActivityResult matches.
        LogisticsCenter.completion(target)
        val intent = Intent(this, target.destination)
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1 from the area page is handled. RESULT_OK (-1) or a cancel leaves the
        // current area unchanged.
        if (requestCode == 0 && resultCode == 1) {
            mPhoneAreaCode =
                data?.getSerializableExtra("result_data_AREA") as PhoneArea.PhoneAreaCode

            // The label shows the code, which checkPhone then compares against "+86".
            tv_area.text = mPhoneAreaCode.code
        }

    }


    override fun onDestroy() {
        // The timer is cancelled before saving, so codeTime keeps the value of the last tick. The
        // quit time saved below lets initData subtract the time spent away.
        timer?.cancel()

        missDialogFragment?.dismissAllowingStateLoss()

        // The number is saved with its spaces, and the watcher handles it unchanged when it is
        // restored.
        BBLocalUtils.putString(LAST_PHONE, et_phone.text.toString())
        BBLocalUtils.putString(LAST_AREA, tv_area.text.toString())
        BBLocalUtils.putLong(CODE_QUIT_TIME, System.currentTimeMillis())
        BBLocalUtils.putLong(CODE_TIME, codeTime)
        KeyboardUtils.hide(this)
        super.onDestroy()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        //弹起键盘
        et_phone.postDelayed({
            et_phone.requestFocus()
            KeyboardUtils.show(this)
        }, 100)
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun finish() {

        // Binding state comes from UserManager, not from a local flag, so leaving before any bind
        // succeeds calls CommonSupport.logout.
        if (UserManager.isBindPhone()) {

            if (isChange) {
                super.finish()
            } else {
                val intent = Intent()
                // The result carries the session after binding. A missing name or avatar is
                // replaced so that no map value is null for those keys.
                intent.putExtra("result", hashMapOf(
                    "token" to UserManager.getToken(),
                    "memberId" to UserManager.getUserId(),
                    "nickname" to (UserManager.getUserName() ?: "用户名丢失"),
                    "avatarUrl" to (UserManager.getUserAvatarUrl() ?: ""),
                    "bindState" to "success"
                ))
                setNewResult(RESULT_OK, intent)

                // 回调
                val openingPath = mParams["path"]
                val openingParam = mParams["params"]
                if (openingPath != null && openingParam != null) {
                    try {
                        val parseObject =
                            openingParam as JSONObject
                        val params = HashMap<String, Any?>()
                        for ((key, value) in parseObject) {
                            params[key] = value
                        }

                        openingPath as String
                        BBRouteHelper.openCommon(openingPath, params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If "params" is not a JSONObject, the cast fails and the path is opened
                        // without parameters.
                        BBRouteHelper.openCommon(openingPath as String)
                    }
                }
            }

        } else {
            CommonSupport.logout()
        }


        super.finish()
    }

    /**
     * 验证手机号
     */
    fun checkPhone(): Boolean {
        // For "+86", 11 digits are required after removing spaces. Any other area accepts any
        // non-empty number.
        return if (tv_area.text.toString() == "+86") {
            et_phone.text.toString().replace(" ", "").length == 11
        } else et_phone.text.toString().replace(" ", "").isNotEmpty()
    }


    override fun initVM(): BindPhoneViewModel {
        return ViewModelProvider(this).get(BindPhoneViewModel::class.java)
    }

    override fun startObserve() {
        mViewModel.sendCodeSuccess.observe(this) {
            // A successful send starts the 60-second cooldown and moves focus to the code field.
            countTime(60)
            et_code.requestFocus()
        }

        mViewModel.sendTtsCodeSuccess.observe(this) {
            // Only informs the user about the incoming call; both buttons just close the dialog.
            SampleActionDialog.Companion.create(
                mContext,
                "我们将会通过拨打电话的方式\n给您发送验证码，请注意接听。",
                "取消",
                {},
                "确定",
                {}
            ).show()
        }

        mViewModel.bindPhoneSuccess.observe(this) {
            // Goes through the overridden finish(), which now sees the bound phone and returns the
            // login result.
            finish()
        }

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * These lifecycle overrides wrap the superclass calls with tracing hooks and add no page
     * logic.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
