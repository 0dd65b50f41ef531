/*
 * Shows the bug-tag dialog and, depending on how it closes, either exits or asks the system for
 * screen-capture consent. The dialog's dismiss callback is attached in initActivity before the
 * dialog is shown. A `false` result from it calls startScreenShot, whose consent result comes back
 * through onActivityResult. That method hands an approved result to the ScreenRecorder foreground
 * service and then finishes. The remaining lifecycle overrides place tracing begin and end calls
 * around the matching super calls.
 */
package com.quavedex.baiping.user.page.bugtags

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.widgets.BugTagsDialogFragment
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = "/users/screen_shot")
@NBSInstrumented
class ScreenShotActivity : CommonActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.user_activity_screen_shot

    override fun initWindow() {
        super.initWindow()
        AppUtils.fixedOrientation(this)
    }

    /**
     * Held so the dismiss callback can be attached before the dialog is shown.
     */
    private var mDialogFragment: BugTagsDialogFragment? = null

    override fun initActivity(savedInstanceState: Bundle?) {
        mDialogFragment = BugTagsDialogFragment()
        // The Boolean passed on dismissal picks the path: `true` closes this activity with no
        // capture, and `false` goes on to request screen capture.
        mDialogFragment?.dismissBlock = {
            if (it) {
                finish()
            } else {
                startScreenShot()
            }
        }
        // Shown only after dismissBlock is set, so a dismissal cannot skip the callback.
        mDialogFragment?.show(supportFragmentManager)
    }

    /**
     * If the service lookup yields null, the safe call skips the request and the activity stays
     * open.
     */
    private fun startScreenShot() =
        (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?)?.run {
            // Request code 123 must match the check in onActivityResult; the Intent opens the
            // system's capture-consent screen.
            startActivityForResult(createScreenCaptureIntent(), 123, null)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold. For example, a user who declines returns RESULT_CANCELED, so no
        // service starts and the activity only finishes.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            val intent = Intent(this, ScreenRecorder::class.java)
            // After the check above, "code" is always RESULT_OK; together with "data" it forms the
            // pair that MediaProjectionManager.getMediaProjection takes.
            intent.putExtra("code", resultCode)
            intent.putExtra("data", data)
            // startForegroundService requires the started service to call startForeground shortly
            // after it starts.
            startForegroundService(intent)
        }
        // Runs on every result, including other request codes, so this activity exists only for
        // the consent round-trip.
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate and the end marker follows it, so the measured span
        // covers the base class's creation work.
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
        // onStart and onStop report to the application state monitor before their super calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
