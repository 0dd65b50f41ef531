/*
 * Routes a launch that carries an Int type to a screen and then closes itself, so the activity
 * never shows a layout. Callers build the Intent with get or start it with go, and onCreate reads
 * the type back, opens the matching page through BBRouteHelper and calls finish. For the sign-in
 * and both editor types, it opens the community screen first when AppManager holds no
 * MainActivity. The lifecycle overrides wrap the superclass calls with NBS instrumentation hooks
 * so the monitoring agent can time them.
 */
package com.quavedex.baiping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.modulecommon.route.BBRouteHelper

@NBSInstrumented
class ShortCutBridgeActivity : AppCompatActivity(){
    
    companion object {
        private const val TYPE = "type"
        const val search = 0
        const val sign = 1
        const val publishComment = 2
        const val publishWineWord = 3

        fun go(context: Context, type: Int) {
            context.startActivity(get(context, type))
        }

        /**
         * As an operator, get can be called as ShortCutBridgeActivity[context, type]; the type is
         * stored under the private TYPE key that onCreate reads back.
         */
        operator fun get(context: Context, type: Int): Intent {
            return Intent(context, ShortCutBridgeActivity::class.java).apply {
                putExtra(TYPE, type)
            }
        }
    }

    /**
     * Trace unit used by the NBS trace engine
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the create span is closed by
        // activityCreateEndIns after finish, so the measured span covers the routing.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // A launch without the extra yields -1, which matches no branch, so the activity only
        // finishes.
        val route = intent.getIntExtra(TYPE,-1)
        when (route) {
            search -> {
                BBRouteHelper.openLibrary()
            }
            sign -> {
                if(AppManager.getActivity(MainActivity::class.java)==null){
                    BBRouteHelper.openCommunity()
                }
                BBRouteHelper.openSignIn()
            }
            publishComment ->{
                if(AppManager.getActivity(MainActivity::class.java)==null){
                    BBRouteHelper.openCommunity()
                }
                BBRouteHelper.openLibraryCommentsEditor()
            }
            publishWineWord ->{

                if(AppManager.getActivity(MainActivity::class.java)==null){
                    BBRouteHelper.openCommunity()
                }
                BBRouteHelper.openMomentsEditors()
            }
        }

        // finish runs after whichever branch matched, or after none, so this bridge closes right
        // after dispatching.
        finish()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is reported to the NBS gesture instrument before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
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
