/*
 * Shows a static hint screen with a navigation bar that has a title and a back icon, and the
 * layout supplies the rest of the content. onCreate follows the same steps as the other feedback
 * screens: UI config, orientation, layout, status bar, and then the navigation bar. start() passes
 * an empty extras array, so this screen reads nothing from its intent.
 */
package com.syvonix.lib.applet.modules.feedback

import android.content.Context
import android.os.Bundle

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.ext.intent.IntentCreator
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.page.view.NavigationBar
import com.syvonix.lib.applet.utils.OrientationUtil
import com.syvonix.lib.applet.utils.UiConfigUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class FeedBackCombineHintActivity : FeedBackBaseActivity() {

    /**
     * This field is public but is only assigned in initView, so reading it before onCreate has run
     * throws an uninitialized-property exception.
     */
    lateinit var navigationBar: NavigationBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiConfigUtil.applyUiConfig(delegate, AppletRuntime.getConfig().uiConfig)
        OrientationUtil.configOrientation(this)
        setContentView(R.layout.fin_applet_activity_feedback_combine_hint)
        initStatusBar()
        initView()
    }

    private fun initView() {
        navigationBar = findViewById(R.id.navigationBar)
        navigationBar.setTitle(getString(R.string.fin_applet_fdbk_report_combine_hint_title), true)
        navigationBar.setLeftButtonIcon(R.drawable.fin_applet_back)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(IntentCreator.createIntent(context, FeedBackCombineHintActivity::class.java,
                    arrayOf<Pair<String, Any?>>()))
        }
    }


}
