/*
 * Shows three feedback entries, each of which opens a further feedback screen with a type string
 * and the applet id. start() stores the applet id under the extra key "FeedBackAppletActivity",
 * and initView reads it back from that key. onCreate applies the UI config and orientation first,
 * then sets the layout, the status bar and the views, in that order. Each entry has its own
 * listener class. A listener turns clickability off, launches the next screen, and then restores
 * clickability after its delay.
 */
package com.syvonix.lib.applet.modules.feedback

import android.content.Context
import android.os.Bundle
import android.view.View

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.ext.intent.IntentCreator
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.page.view.NavigationBar
import com.syvonix.lib.applet.utils.OrientationUtil
import com.syvonix.lib.applet.utils.UiConfigUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class FeedBackAppletActivity : FeedBackBaseActivity() {

    private lateinit var navigationBar: NavigationBar
    private lateinit var llFunctionError: View
    private lateinit var llSuggestion: View
    private lateinit var llReport: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiConfigUtil.applyUiConfig(delegate, AppletRuntime.getConfig().uiConfig)
        OrientationUtil.configOrientation(this)
        setContentView(R.layout.fin_applet_activity_feedback_applet)
        initStatusBar()
        initView()
    }

    private fun initView() {
        navigationBar = findViewById(R.id.navigationBar)
        navigationBar.setTitle(getString(R.string.fin_applet_more_menu_feedback_and_complaint), true)
        navigationBar.setLeftButtonIcon(R.drawable.fin_applet_back)

        llFunctionError = findViewById(R.id.ll_function_error)
        llSuggestion = findViewById(R.id.ll_suggestion)
        llReport = findViewById(R.id.ll_report)

        // The key must match the one start() writes. If the extra is missing, the screen passes an
        // empty appId on to every target screen.
        val appId = intent.getStringExtra("FeedBackAppletActivity") ?: ""

        // Each entry ignores further taps for 500 ms after a click
        llFunctionError.setOnClickListener(DysfunctionClickListener(llFunctionError, 500L, this, appId))

        llSuggestion.setOnClickListener(SuggestionClickListener(llSuggestion, 500L, this, appId))

        llReport.setOnClickListener(ComplaintClickListener(llReport, 500L, this, appId))
    }

    companion object {

        /**
         * Starting the activity any other way leaves the appId extra unset.
         */
        fun start(context: Context, appId: String) {
            context.startActivity(IntentCreator.createIntent(context, FeedBackAppletActivity::class.java,
                    arrayOf<Pair<String, Any?>>("FeedBackAppletActivity" to appId)))
        }
    }

    /**
     * Sends "complaint" to the type list screen. Because the view has isClickable turned off until
     * the posted runnable restores it, a second tap within the delay is not handled.
     */
    class ComplaintClickListener(val target: View, val delay: Long, private val activity: FeedBackAppletActivity, private val appId: String
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            target.isClickable = false
            FeedBackTypeListActivity.start(activity, "complaint", appId)
            target.postDelayed({
                target.isClickable = true
            }, delay)
        }
    }

    /**
     * Unlike the other two entries, this one skips the type list and goes straight to the submit
     * screen with "proSuggestion".
     */
    class SuggestionClickListener(val target: View, val delay: Long, private val activity: FeedBackAppletActivity, private val appId: String) : View.OnClickListener {
        override fun onClick(view: View) {
            target.isClickable = false
            FeedBackSubmitActivity.start(activity, "proSuggestion", appId)
            target.postDelayed({
                target.isClickable = true
            }, delay)
        }
    }

    /**
     * Uses the same type list screen as the complaint listener, but passes "dysfunction" as the
     * type.
     */
    class DysfunctionClickListener(val target: View, val delay: Long, private val activity: FeedBackAppletActivity, private val appId: String) : View.OnClickListener {
        override fun onClick(view: View) {
            target.isClickable = false
            FeedBackTypeListActivity.start(activity, "dysfunction", appId)
            target.postDelayed({
                target.isClickable = true
            }, delay)
        }
    }
}
