/*
 * Shows the fans list of one member inside a single fragment container. Routed arguments land in
 * params, and initActivity reads memberId from them into mUserId. Only then does it add a
 * FansFragment built from that id, so the two steps must stay in that order. The lifecycle
 * overrides wrap each super call with performance tracing, and the title bar's left text closes
 * the screen.
 */
package com.quavedex.baiping.user.page.fans

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.page.base.CommonActivity

import java.util.HashMap

/**
 * 粉丝列表
 */
@Route(path = "/users/fans")
@NBSInstrumented
class FansActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * This empty default map stays in place when injection finds no serialization service, so
     * memberId is then missing.
     */
    @Autowired(name = "params")
    @JvmField
    var params: Map<String, Any> = HashMap()
    //当前用户id
    var mUserId = "0"


    override fun getLayoutId() = R.layout.user_activity_fans

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        initFragment()
        initListener()
    }

    private fun initParams() {
        try {
            // A missing or null memberId falls back to "0"; any other value is turned into text
            // with toString.
            mUserId = params["memberId"]?.toString() ?: "0"

        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            // finish does not stop initActivity, so the fragment and listener are still set up
            // after this.
            finish()
        }

    }

    private fun initFragment() {
        // When the container already holds a fragment, as after the system restores state, adding
        // another would stack a second list on top.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, FansFragment.create(mUserId))
            .commit()
    }

    private fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { view ->
            finish()
            // The click is reported to analytics after finish is requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class's creation work is measured too.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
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
