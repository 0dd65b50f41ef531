/*
 * Lets a user either set a new password or change an existing one, and picks the mode from the
 * routed "title" param. Set mode shows the two-field panel at once. Change mode first shows the
 * old-password panel and sends the old password to SetPwViewModel.checkOldPw; only when
 * checkOldSuccess fires does it swap to the two-field panel in update mode. The confirm button
 * stays disabled until both new-password fields are non-empty and equally long, and a click then
 * checks equality and format before calling setPw or updatePw. Either a setPwSuccess emission or a
 * SetPwByCodeEvent closes the screen.
 */
package com.quavedex.baiping.user.page.login.password

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.event.SetPwByCodeEvent
import com.quavedex.baiping.user.page.login.forgetpw.ForgetPwActivity
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbui.titlebar.BusinessTitleBar
import com.quavedex.modulecommon.page.mv.MVVMActivity
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route path, which is how callers reach the screen with a "params" extra.
 */
@Route(path = "/users/set-pwd")
@NBSInstrumented
class SetPwActivity : MVVMActivity<SetPwViewModel>() {
    /**
     * Trace unit slot for the NBS instrumentation used by the lifecycle overrides at the end of
     * the class; nothing in this class assigns it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     *  设置密码 or 修改密码 true:设置密码 false:修改密码
     */
    private var isSetPw = true
    /**
     * Whether the old-password field currently shows plain text; only the eye icon toggles it, and
     * it starts as false.
     */
    private var isPwShow = false

    // Filled by SetPwActivity$$ARouter$$Autowired from the "params" extra
    @JvmField
    var params: Map<String, *> = HashMap<String, Any>()

    override fun getLayoutId(): Int = R.layout.user_activity_set_password

    override fun initVM(): SetPwViewModel = ViewModelProvider(this).get(SetPwViewModel::class.java)

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
    }

    /**
     * initParams must run first, because it sets isSetPw from params, and isSetPw picks which
     * panel is built below.
     */
    override fun initData() {
        initParams()
        initBusinessTitle()
        if (isSetPw) {
            initSetPw(false)
        } else {
            initModifyPw()
        }
    }

    private fun initParams() {
        // Elvis binds tighter than ==, so a missing or null title counts as the set-password
        // title: no title gives true, and any other title gives change-password mode.
        isSetPw = "设置密码" == params?.get("title") ?: "设置密码"
    }

    private fun initBusinessTitle() {
        try {
            val businessTitleBar = findViewById<BusinessTitleBar>(R.id.titleBar)
            // A non-String title makes this cast throw, and like a missing titleBar view it lands
            // in the catch, which toasts and finishes.
            businessTitleBar.setTitle((params?.get("title") ?: "设置密码") as String)
            businessTitleBar.setLeftCLick {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    // isModify: true:修改密码 false:设置密码（因有些地方重用..)
    private fun initSetPw(isModify: Boolean) {
        // ui修饰
        findViewById<ConstraintLayout>(R.id.cl_set_pw).visibility = View.VISIBLE
        // isModify only decides which view-model call confirm makes; both callers show this same
        // two-field panel and hide the old-password one.
        findViewById<ConstraintLayout>(R.id.cl_old).visibility = View.GONE

        // 监听器部分
        findViewById<EditText>(R.id.et_pw).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field has text.
                if (!s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_password_clear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_password_clear).visibility = View.GONE
                }

                // Recomputed on every edit of either field, so the confirm button tracks both.
                checkBtn()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.et_pw_again).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_password_again_clear).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_password_again_clear).visibility = View.GONE
                }

                checkBtn()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<ImageView>(R.id.iv_password_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_pw).setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<ImageView>(R.id.iv_password_again_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_pw_again).setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 确认按钮
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Both entries are trimmed before comparing, so "abc123 " and "abc123" count as equal
            // and go on to checkPw.
            val password = findViewById<EditText>(R.id.et_pw).text.toString().trim()
            val passwordAgain = findViewById<EditText>(R.id.et_pw_again).text.toString().trim()
            if (password != passwordAgain) {
                showToast("两次密码输入不一致")
            } else {
                // checkPw gets the trimmed first entry and the mode that was fixed when this
                // listener was set.
                checkPw(findViewById<EditText>(R.id.et_pw).text.toString().trim(), isModify)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    private fun initModifyPw() {
        // ui修饰
        findViewById<ConstraintLayout>(R.id.cl_old).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_set_pw).visibility = View.GONE

        // 监听器部分
        findViewById<EditText>(R.id.et_old_pw).addTextChangedListener(object : TextWatcher {
            // Old-password text drives the clear icon, the eye toggle and the next button
            // together, so next cannot be pressed while the field is empty.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.iv_old_password_clear).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_eye).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_next).isEnabled = true
                } else {
                    findViewById<ImageView>(R.id.iv_old_password_clear).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_eye).visibility = View.GONE
                    findViewById<Button>(R.id.btn_next).isEnabled = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<ImageView>(R.id.iv_old_password_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_old_pw).setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<ImageView>(R.id.iv_eye).setOnClickListener {
            // The first tap shows the old password as plain text and switches to the close-eye
            // icon; the next tap restores masking with TYPE_TEXT_VARIATION_PASSWORD.
            if (!isPwShow) {
                isPwShow = true
                findViewById<ImageView>(R.id.iv_eye).setImageResource(R.drawable.user_icon_eye_close)
                findViewById<EditText>(R.id.et_old_pw).inputType =
                    InputType.TYPE_CLASS_TEXT
            } else {
                isPwShow = false
                findViewById<ImageView>(R.id.iv_eye).setImageResource(R.drawable.user_icon_eye_open)
                findViewById<EditText>(R.id.et_old_pw).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<Button>(R.id.btn_next).setOnClickListener {
            // The result does not come back here; it arrives through checkOldSuccess in
            // startObserve.
            mViewModel.checkOldPw(findViewById<EditText>(R.id.et_old_pw).text.toString().trim())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        findViewById<TextView>(R.id.tv_pw_miss).setOnClickListener {
            val intent = Intent(mContext, ForgetPwActivity::class.java)
            // Passes needLogin=false to ForgetPwActivity, and this screen is not finished, so it
            // stays beneath it.
            intent.putExtra("needLogin", false)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    private fun checkBtn() {
        // Equal length is only a cheap pre-check: "abc123" and "abc124" enable the button, and the
        // click handler then reports the mismatch. These lengths are untrimmed, unlike the
        // comparison on click.
        findViewById<Button>(R.id.btn_confirm).isEnabled =
            findViewById<EditText>(R.id.et_pw).length() > 0 &&
                    findViewById<EditText>(R.id.et_pw_again).length() > 0 &&
                    findViewById<EditText>(R.id.et_pw).length() ==
                    findViewById<EditText>(R.id.et_pw_again).length()

    }

    private fun checkPw(password: String, isModify: Boolean) {
        // Two lookaheads require at least one digit and one ASCII letter anywhere, and the group
        // allows 6 to 15 characters in total: "abc123" passes, "abcdef" fails for lack of a digit,
        // and "a1b2" fails on length.
        val pat = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{6,15})\$"
        // Because of both anchors, any match spans the whole string, so a non-empty list means the
        // whole password fits the pattern.
        val matches = Regex(pat).findAll(password).toList()
        if (matches.isNotEmpty()) {
            if (isModify) {
                mViewModel.updatePw(password)
            } else {
                mViewModel.setPw(password) // 设置密码
            }
        } else {
            showToast("密码格式错误")
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, and setPwSuccess covers set and
     * update alike, so either success closes the screen.
     */
    override fun startObserve() {
        // 设置密码成功
        // 修改密码成功
        mViewModel.setPwSuccess.observe(this) {
            finish()
        }

        // 密码检测成功
        mViewModel.checkOldSuccess.observe(this) {
            // Switches the change flow to the new-password panel with isModify true, so confirm
            // then calls updatePw.
            initSetPw(true)
        }

    }

    /**
     * Returns true because setPwByCodeEvent below is an EventBus subscriber.
     */
    override fun isUseEventBus(): Boolean = true

    /**
     * Delivered on the main thread; a SetPwByCodeEvent closes this screen whichever panel is
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setPwByCodeEvent(event: SetPwByCodeEvent) {
        finish()
    }

    /**
     * Reports each touch to NBSGestureInstrument before normal dispatch, and returns the
     * superclass's result.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate, so the create span includes the base activity's setup,
     * and it ends right after that call.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Plain delegation that leaves key handling unchanged.
     */
    override fun onKeyDown(i: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(i, event)
    }

    /**
     * The restart, resume, start and stop overrides share one pattern: an NBS call before super
     * and, in every one but onStop, another NBS call after it.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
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
