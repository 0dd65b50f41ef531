/*
 * Lists the feedback subtypes for one question category and passes the user's choice on to the
 * submit screen. The launcher stores the category and an app id as extras. initView reads them
 * back, sets the title by category, and registers a FeedbackType binder on a MultiItemAdapter. It
 * then fills the list, and a tap on an item launches FeedBackSubmitActivity with the category, the
 * app id and the chosen item's name. As a FeedBackBaseActivity subclass, each instance joins the
 * shared screen list, so finishAll can close it.
 */
package com.syvonix.lib.applet.modules.feedback

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.external.adapter.MultiItemAdapter
import com.syvonix.lib.applet.internal.intent.IntentFactory
import com.syvonix.lib.applet.main.AppletRuntime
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
internal class FeedBackTypeListActivity : FeedBackBaseActivity() {

    companion object TypeListLauncher {

        /**
         * The eight dysfunction entries are shown only when the category is exactly "dysfunction".
         */
        private val dysfunctionTypes: List<FeedbackType> = listOf(
            FeedbackType.CANT_OPEN_APP, FeedbackType.APP_FALL_BACK, FeedbackType.APP_STUCK,
            FeedbackType.WB_SCREE, FeedbackType.CRASH, FeedbackType.SURFACE_MIS,
            FeedbackType.SURFACE_LOAD_SLOW, FeedbackType.OTHER
        )
        /**
         * The eleven complaint entries are shown for every other category, including
         * "proSuggestion" and an empty or missing one.
         */
        private val complaintTypes: List<FeedbackType> = listOf(
            FeedbackType.PORNOGRAPHIC, FeedbackType.ERR_GUIDE, FeedbackType.HARASS,
            FeedbackType.FAKE, FeedbackType.SMEAR_CAMPAIGN, FeedbackType.INCONSISTEN_SVR,
            FeedbackType.ILLEGAL_CRIME, FeedbackType.TORT, FeedbackType.DISINFORMATION,
            FeedbackType.COLL_PRI_INFO, FeedbackType.REPORT_OTHER
        )

        /**
         * The app id travels under the key "FeedBackAppletActivity", and initView reads it back
         * with that same literal.
         */
        fun start(
            context: Context,
            type: String,
            appId: String
        ) {
            context.startActivity(
                IntentFactory.createIntent(
                    context,
                    FeedBackTypeListActivity::class.java,
                    arrayOf("QUESTION_TYPE" to type, "FeedBackAppletActivity" to appId)
                )
            )
        }

    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Both views are assigned in initView. Reading either one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationBar: NavigationBar
    lateinit var recyclerView: RecyclerView

    /**
     * The adapter is created along with the activity, but it has no binder until initView
     * registers one.
     */
    private val adapter = MultiItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate and ends after initView, so it spans the whole
        // screen setup.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        getDelegate().applyUiConfig(AppletRuntime.getAppConfig().getUiConfig())
        OrientationUtil.configOrientation(this)
        setContentView(R.layout.fin_applet_activity_feedback_type_list)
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
        navigationBar = findViewById(R.id.navigationBar)
        recyclerView = findViewById(R.id.rv_question_types)

        navigationBar.setLeftButtonIcon(R.drawable.fin_applet_back)
        // Missing extras become empty strings rather than null. The empty category then takes the
        // else title and the complaint list.
        val questionType = intent.getStringExtra("QUESTION_TYPE") ?: ""
        val appId = intent.getStringExtra("FeedBackAppletActivity") ?: ""
        // Only "proSuggestion" and "dysfunction" get their own titles. Any other value, including
        // "", gets the complaint-and-report title.
        when (questionType) {
            "proSuggestion" ->
                navigationBar.setTitle(getString(R.string.fin_applet_fdbk_product_suggestions), true)
            "dysfunction" ->
                navigationBar.setTitle(getString(R.string.fin_applet_fdbk_abnormal_function), true)
            else ->
                navigationBar.setTitle(getString(R.string.fin_applet_fdbk_complaint_and_report), true)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The binder is registered before setItems, so the adapter already has a binder for
        // FeedbackType when it receives the items.
        adapter.register(FeedbackType::class.java,
            FeedbackTypeAdapter(this) {
                // The click passes the original category and app id unchanged and adds the tapped
                // item's name. For example, tapping CRASH in the "dysfunction" list sends
                // "dysfunction", the app id and the name of CRASH.
                FeedBackSubmitActivity.start(this, questionType, appId, it.name)
            })
        // Exactly one of the two fixed lists is chosen, and only by comparison with "dysfunction".
        adapter.setItems(if (questionType == "dysfunction") dysfunctionTypes else complaintTypes)
        recyclerView.adapter = adapter
    }
}
