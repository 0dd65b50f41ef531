/*
 * Activity that hosts a customer-service chat fragment obtained from UnicornManager for a given
 * staff id and group id. The ids come from a serializable "params" extra read as JSON text;
 * built-in defaults are used when the extra is missing or a value comes back empty. The remaining
 * overrides wrap lifecycle callbacks and touch dispatch with NBS instrumentation calls and
 * otherwise defer to the superclass.
 */
package com.quavedex.baiping.user.page

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.JsonUtils
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.modulecommon.qiyu.UnicornManager

/**
 * @Description 客服页面
 */
@Route(path = "/users/customer-service")
@NBSInstrumented
class CustomServiceActivity : AppCompatActivity() {

    //员工id
    var staffId = "5970738"

    //客服组id
    var groupId = "481626824"
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation is timed;
        // activityCreateEndIns at the end of the method closes that span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_custom_service)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // The extra is converted with toString and parsed as JSON for each key; both ids are
        // overwritten only when the extra exists.
        if (intent.getSerializableExtra("params") != null) {
            staffId = JsonUtils.getString(
                    intent.getSerializableExtra("params")!!.toString(),
                    "staffId"
            )
            groupId = JsonUtils.getString(
                    intent.getSerializableExtra("params")!!.toString(),
                    "groupId"
            )
        }
        // If a key is absent from params and the lookup yields an empty string, the default id is
        // restored so the fragment is never built with an empty id.
        if (staffId.isEmpty()) staffId = "5970738"
        if (groupId.isEmpty()) groupId = "481626824"

        val serviceFragment = UnicornManager.getServiceFragment(
                "我的界面", //客服聊天界面的标题
                staffId,
                groupId
        )
        // replace discards any fragment already in flContainer, so only this chat fragment is
        // shown.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.flContainer, serviceFragment)
                .show(serviceFragment)
                .commit()
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        // The back button in the title bar closes the page, then reports the click to the
        // analytics helper.
        titleBar.leftTv.setOnClickListener { v: View?
            ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
