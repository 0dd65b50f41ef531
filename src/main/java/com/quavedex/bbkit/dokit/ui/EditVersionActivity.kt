/*
 * Lets the user override the version name the app reports. The field shows the current override
 * with the real name as its hint. Confirm checks the input and passes it to the
 * BBDoKit.mUpdateVersionName callback before closing, while Reset hands that callback the real
 * name instead. The lifecycle and touch overrides only wrap the superclass calls with tracing
 * hooks, so the page's own logic is in initActivity and updateVersionName.
 */
package com.quavedex.bbkit.dokit.ui

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.basecore.base.BaseActivity
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.BBDoKit
import java.util.regex.Pattern

// 编辑版本号布局
@NBSInstrumented
class EditVersionActivity :BaseActivity(){
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId() = R.layout.common_activity_edit_version

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        val etVersion = findViewById<EditText>(R.id.etVersion)
        val nowVersionName = BBDoKit.mFakeVersionName
        // The real name goes in the hint so it stays visible whenever the field is empty, for
        // example right after Reset.
        etVersion.hint = BBDoKit.mRealVersionName
        etVersion.setText(nowVersionName)
        findViewById<Button>(R.id.btnReset).setOnClickListener { view ->
            etVersion.setText("")
            etVersion.hint = BBDoKit.mRealVersionName
            // Reset sends the real name, or an empty string when none is set, and keeps the page
            // open, unlike Confirm.
            BBDoKit.mUpdateVersionName?.invoke(BBDoKit.mRealVersionName?:"")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener { view ->
            updateVersionName(etVersion.text.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun updateVersionName(versionName: String) {
        // Requires exactly three dot-separated numbers: the first from 1 to 99, the other two from
        // 0 to 99, none with a leading zero. For example "1.10.0" passes, while "01.2.3", "1.2"
        // and "100.0.0" all fail.
        val isMatch = Pattern.matches( "^([1-9]\\d|[1-9])(\\.([1-9]\\d|\\d)){2}\$", versionName)
        if (isMatch) {
            BBDoKit.mUpdateVersionName?.invoke(versionName)
            finish()
        } else {
            // On a mismatch nothing is sent and the page stays open, showing a toast that says the
            // version format is wrong.
            Doge.bark(this, "版本号格式不正确")
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and the create-end hook runs after it, so the base
     * class setup falls inside the traced span.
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
