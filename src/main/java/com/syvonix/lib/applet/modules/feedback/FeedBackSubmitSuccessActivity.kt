/*
 * Shows the confirmation screen after feedback is submitted. The launcher puts the question type
 * into an intent extra, and onCreate applies the UI config, orientation and layout before initView
 * reads that extra back to choose the texts. Each lifecycle override wraps its super call in
 * instrumentation begin and end calls. The class extends BaseActivity directly rather than
 * FeedBackBaseActivity, so it never joins that shared list and finishAll does not close it.
 */
package com.syvonix.lib.applet.modules.feedback

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.internal.intent.IntentFactory
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.modules.base.BaseActivity
import com.syvonix.lib.applet.page.view.NavigationBar
import com.syvonix.lib.applet.utils.OrientationUtil
import com.syvonix.lib.applet.utils.applyUiConfig
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

@NBSInstrumented
internal class FeedBackSubmitSuccessActivity : BaseActivity() {

    companion object SubmitSuccessLauncher {

        /**
         * The "QUESTION_TYPE" key must match the literal that initView reads. Any string is
         * accepted, but only "complaint" changes the texts shown.
         */
        fun start(
            context: Context,
            type: String
        ) {
            context.startActivity(
                IntentFactory.createIntent(
                    context,
                    FeedBackSubmitSuccessActivity::class.java,
                    arrayOf("QUESTION_TYPE" to type)
                )
            )
        }
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and activityCreateEndIns is the last step, so the
        // traced span covers the base setup, layout inflation and view setup.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // The UI config and orientation are applied before setContentView, so they are already in
        // place when the layout is inflated.
        getDelegate().applyUiConfig(AppletRuntime.getAppConfig().getUiConfig())
        OrientationUtil.configOrientation(this)
        setContentView(R.layout.fin_applet_activity_feedback_submit_success)
        initStatusBar()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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

    private fun initView() {
        val mNavigationBar: NavigationBar = findViewById(R.id.navigationBar)
        val titleTextView = findViewById<TextView>(R.id.tv_submit_success_title)
        val messageTextView = findViewById<TextView>(R.id.tv_submit_success_desc)
        mNavigationBar.setTitle(getString(R.string.fin_applet_more_menu_feedback_and_complaint), true)
        mNavigationBar.setLeftButtonIcon(R.drawable.fin_applet_back)

        // A missing extra becomes an empty string and falls into the else branch. For example,
        // start(context, "dysfunction") and a launch with no extra both show the "has been
        // submitted" title and detail.
        val questionType = intent.getStringExtra("QUESTION_TYPE") ?: ""
        if (questionType == "complaint") {
            titleTextView.text = getString(R.string.fin_applet_fdbk_report_complaint_successful)
            messageTextView.text =
                getString(R.string.fin_applet_fdbk_report_complaint_successful_detail)
        } else {
            titleTextView.text = getString(R.string.fin_applet_fdbk_report_has_been_submitted)
            messageTextView.text =
                getString(R.string.fin_applet_fdbk_report_has_been_submitted_detail)
        }
    }
}
