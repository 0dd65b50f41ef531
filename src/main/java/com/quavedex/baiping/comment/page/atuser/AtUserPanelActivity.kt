/*
 * Hosts AtFriendParentFragment in a translucent, orientation-locked activity that returns the
 * picked user to its caller. Closing returns RESULT_OK with no data. Picking returns RESULT_OK
 * with the entity stored under RESULT_KEY_AT_USER, so callers tell the two apart by that extra.
 * Both callbacks finish the activity. The lifecycle and touch overrides wrap the super calls with
 * NBS begin/end trace hooks.
 */
package com.quavedex.baiping.comment.page.atuser

import android.app.Activity
import android.content.Intent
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
import com.quavedex.baiping.comment.R
import com.quavedex.baiping.comment.entity.AtFriendWrapper
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.base.CommonActivity

@NBSInstrumented
class AtUserPanelActivity : CommonActivity() {

    override fun getLayoutId(): Int = layoutId
    private val layoutId = R.layout.comment_activity_at_user_panel

    companion object {
        /**
         * This is the extra key under which the chosen AtFriendEntity travels in the result
         * Intent.
         */
        const val RESULT_KEY_AT_USER = "result_key_at_user"
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setTranslucent(window, true)

        val fragment = AtFriendParentFragment()
        // The listener is attached before the fragment is committed, so it is in place when the
        // fragment first reports clicks.
        fragment.onFragmentClickListener = (object : AtFriendParentFragment.OnFragmentClickListener {
            override fun onClickClose() {
                // No Intent is passed here, so the caller receives RESULT_OK without the
                // RESULT_KEY_AT_USER extra.
                setNewResult(resultCode = Activity.RESULT_OK)
                finish()
            }

            override fun onClickUser(atUser: AtFriendWrapper.AtFriendEntity) {
                val intent = Intent()
                // putExtra accepts the entity only because it is Parcelable or Serializable.
                intent.putExtra(RESULT_KEY_AT_USER, atUser)
                setNewResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
        // The commit runs synchronously, so the fragment is attached before this method returns.
        // It also does not throw if state was already saved. The enter and exit animations slide
        // it from and to the bottom.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.dialog_enter_bottom, R.anim.dialog_exit_bottom).replace(R.id.flContainer, fragment).commitNowAllowingStateLoss()
    }

    override fun initWindow() {
        super.initWindow()
        AppUtils.fixedOrientation(this) // 固定屏幕方向
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture hook sees every touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    var _nbs_trace: NBSTraceUnit? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the trace spans the base activity's creation
        // work.
        NBSTraceEngine.startTracing(javaClass.name);  // Activity启动埋点
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name) // Activity返回前台埋点

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume() {

        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name) // Activity返回前台埋点

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)// Activity启动埋点

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // onStop only records the stop before super. It has no matching end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name) // Activity后台埋点

        super.onStop();
    }
}
