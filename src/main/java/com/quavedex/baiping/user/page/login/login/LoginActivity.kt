/*
 * Runs the login screen as a routed activity. On start it logs out any current session, then gives
 * its nav host one of two navigation graphs, chosen by the isOtherPhone flag in mParams. A
 * LoginEvent that reports success closes the screen on the main thread. finish() sends the session
 * back to the caller as the "result" extra and may open a follow-up route taken from mParams.
 * mParams must be filled by the injector before initActivity reads it.
 */
package com.quavedex.baiping.user.page.login.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.alibaba.fastjson.JSONObject
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.event.LoginEvent
import com.quavedex.baiping.user.page.login.LoginViewModel
import com.quavedex.baseutils.ext.setTranslucentStatus
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mv.MVVMActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/users/login")
@NBSInstrumented
class LoginActivity : MVVMActivity<LoginViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val layoutId: Int = R.layout.user_activity_login

    override fun isUseEventBus(): Boolean = true

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Injected by the ARouter syringe from the "params" extra.
     */
    @JvmField
    var mParams: Map<String, Any?> = HashMap()

    override fun initVM(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun startObserve() {
    }

    override fun initData() {
        // Clears an existing session so that finish() cannot hand a stale user back as a fresh
        // login result.
        if (UserManager.isLogin()) logout()
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setTranslucentStatus()
        val navHostFragment: NavHostFragment? = supportFragmentManager.findFragmentById(R.id.loginFragment) as NavHostFragment?
        if (mParams["isOtherPhone"] == true) {
            navHostFragment?.navController?.setGraph(R.navigation.user_nav_login_2)
        } else navHostFragment?.navController?.setGraph(R.navigation.user_nav_login)
    }

    /**
     * 注销操作
     */
    private fun logout() {
        CommonSupport.logout()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        // Events with isLogin false are ignored, so the screen stays open for another attempt.
        if (event.isLogin) {
            finish()
        }
    }

    override fun finish() {
        // A result is attached only when a session exists, so backing out without logging in sets
        // no result here.
        if (UserManager.isLogin()) {
            val intent = Intent()
            // A missing nickname becomes a fixed fallback string and a missing avatar becomes an
            // empty string, so those two map values are never null.
            val result = hashMapOf(
                    "token" to UserManager.getToken(),
                    "memberId" to UserManager.getUserId(),
                    "nickname" to (UserManager.getUserName() ?: "用户名丢失"),
                    "avatarUrl" to (UserManager.getUserAvatarUrl() ?: ""),
            )
            // The "salt" key is present only when the salt is non-empty; callers must allow for it
            // being absent.
            if (CommonSupport.salt.isNotEmpty()) {
                result["salt"] = CommonSupport.salt
            }
            intent.putExtra("result", result)
            setNewResult(Activity.RESULT_OK, intent)
        }
        val path = mParams["path"]
        val params = mParams["params"]
        // The follow-up route needs a session and both values. For example, a path with no params
        // opens nothing.
        if (UserManager.isLogin() && path != null && params != null) {
            try {
                // params is expected as a fastjson JSONObject. If the cast or copy throws, the
                // catch opens the same path without parameters.
                val p = params as JSONObject
                val paramsHashMap: HashMap<String, Any?> = hashMapOf()
                // Entries are copied into a plain HashMap, which is the form openCommon receives.
                p.entries.forEach {
                    val key = it.key
                    val value = it.value
                    paramsHashMap[key] = value
                }
                BBRouteHelper.openCommon((path as String), paramsHashMap)
            } catch (e: Exception) {
                e.printStackTrace()
                BBRouteHelper.openCommon(path as String)
            }
        }

        // The superclass call comes last, so the result and the follow-up navigation are issued
        // before the activity closes.
        super.finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before the superclass call and ends after it, so the whole creation is
        // enclosed.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
