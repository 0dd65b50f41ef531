/*
 * Shows the community Q&A screen, reachable by route path, with a white status bar, a title bar
 * whose left button closes the screen, and a CommunityQaFragment in the flContainer area. The ask
 * button opens the question editor only through the CommonSupport.isCanWriteAction callback. The
 * search icon opens the /community/search route with a type parameter. The lifecycle and touch
 * overrides keep the normal Activity behaviour by calling super, and wrap those calls with NBS
 * tracing and monitoring calls placed before and after them.
 */
package com.quavedex.baiping.community.page.communityqa

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.community.R
import com.quavedex.baseutils.ext.showFragmentById
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * ARouter resolves BBNativePath.communityQa to this Activity, so other screens open it by that
 * path rather than by class.
 */
@Route(path = BBNativePath.communityQa)
@NBSInstrumented
class CommunityQaActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.community_activity_community_qa

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }


            override fun onRightClick(v: View) {}
        })
        showFragmentById(R.id.flContainer) {
            CommunityQaFragment()
        }
        // The editor route is opened only from inside the isCanWriteAction callback, so the
        // outcome of that check decides whether a tap leads anywhere.
        findViewById<TextView>(R.id.tv_ask).throttleFirstClick {
            CommonSupport.isCanWriteAction {
                BBRouteHelper.openQuestionEditors()
            }
        }
        findViewById<ImageView>(R.id.ivSearch).throttleFirstClick {
            // The search screen receives this map under the key params, and the type is sent as
            // the string "4", not as an integer.
            val param = hashMapOf<String, Any>()
            param.put("type", "4")
            ARouter.getInstance().build("/community/search").withObject("params", param).navigation()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture is recorded before normal dispatch, so it is seen even when a child view
        // consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span includes the superclass setup,
        // and the end marker follows it.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Each begin and end call brackets the super call, so the recorded span covers exactly the
        // framework work for that lifecycle step.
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
        // The start is reported before super.onStart runs, and the end marker comes after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Unlike onStart, onStop reports the stop before super and records no end marker
        // afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
