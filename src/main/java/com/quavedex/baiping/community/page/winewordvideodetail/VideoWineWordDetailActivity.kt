/*
 * Shows the wine word video detail screen by hosting one VideoWineWordDetailFragment. The params
 * map is filled by the ARouter syringe and read in initActivity. There, initParams copies
 * contentId, position, recommendType and wineVideoId out as strings, and initView converts the
 * numeric ones and adds the fragment to flContainer. Back presses go to the fragment first, and
 * activity results are forwarded to every fragment. The remaining lifecycle overrides bracket the
 * superclass calls with NBS tracing hooks.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.community.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.page.base.CommonActivity

@Route(path = BBNativePath.momentsVideoDetail)
@NBSInstrumented
class VideoWineWordDetailActivity : CommonActivity() {
    private val layoutId = R.layout.community_activity_video_wine_word_detail
    private lateinit var mFragment: VideoWineWordDetailFragment

    // Filled in by VideoWineWordDetailActivity$$ARouter$$Autowired
    @JvmField
    var params: Map<String, Any> = HashMap()
    /**
     * Defaults apply when a key is missing. wineWordId and position stay as text until initView
     * turns them into Int.
     */
    private var wineWordId = "0"
    private var wineVideoId = ""
    private var position = "0"
    private var recommendType = ""
    override fun getLayoutId(): Int = layoutId

    override fun initActivity(savedInstanceState: Bundle?) {
        initParams()
        initView()
    }

    private fun initView() {
        // toInt throws NumberFormatException unless wineWordId and position hold integer text such
        // as "42"; the defaults give 0.
        mFragment = VideoWineWordDetailFragment.create(wineWordId.toInt(), wineVideoId, position.toInt(), recommendType)
        supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, mFragment)
            .show(mFragment)
            .commit()
    }

    private fun initParams() {
        try {
            // A missing or null entry falls back to the default, and any other value is
            // stringified, so an Int 42 becomes "42".
            wineWordId = (params["contentId"] ?: "0").toString()
            position = (params["position"] ?: "0").toString()
            recommendType = (params["recommendType"] ?: "").toString()
            wineVideoId = (params["wineVideoId"] ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the user gets a toast and the activity is finished.
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    override fun initWindow() {
        val decorView = window.decorView
        // Layout fullscreen together with layout stable lets the content draw under the status bar
        // without jumping when the bars change. The transparent color then lets that content show
        // through.
        val systemUi: Int = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = systemUi
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun onBackPressed() {
        // The fragment gets the back press first, but only while it is visible. If it returns true
        // it has consumed the press and the activity stays open.
        if (mFragment.isVisible) {
            if (mFragment.onBackPressed()) return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the result, not only mFragment, after the activity's
        // own handling.
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The touch is reported to NBS before normal dispatch, whose result is returned.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * NBS Trace agent related code
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Begin and end hooks bracket the superclass call, so NBS can time each lifecycle step.
     */
    override fun onCreate(bundle: Bundle?) {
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
