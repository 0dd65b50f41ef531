/*
 * Shows the user's collection list inside a single container by hosting a MallCollectFragment
 * built for one member id. The id is read from the params map, which the router fills before
 * initActivity runs. The activity also sets a white status bar and makes the title bar's left text
 * close the screen. The lifecycle overrides wrap each superclass call with performance-tracing
 * begin and end hooks.
 */
package com.quavedex.baiping.user.page.mallcollect

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * 我的收藏
 */
@Route(path = "/users/malls-collection")
@NBSInstrumented
class MallCollectActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    // Filled in by MallCollectActivity$$ARouter$$Autowired; may be null if the intent carries no params
    @JvmField
    var params: Map<String, *>? = hashMapOf<String, Any>()

    override fun getLayoutId(): Int = R.layout.user_activity_mall_collect

    /**
     * Stays empty when params holds no "memberId", and the fragment is then created with that
     * empty id.
     */
    var mMemberId = ""

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate; commitNow applies the replace at once, before initListener
        // runs.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, MallCollectFragment.create(mMemberId)).commitNow()
        initListener()
    }

    private fun initParams() {
        try {
            // For example, {"memberId": 42} gives "42", and a missing key gives "". A null params
            // throws at the !!, which the catch turns into a toast and finish().
            mMemberId = params!!["memberId"]?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    private fun initListener() {
        // throttleFirstClick keeps rapid repeat taps from calling finish more than once.
        findViewById<TitleBar>(R.id.titleBar).leftTv.throttleFirstClick { finish() }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so the work done during creation falls inside the
        // traced span.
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
