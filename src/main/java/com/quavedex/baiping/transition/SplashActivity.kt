/*
 * Decides where a launch goes and finishes itself on every path that reaches navigation. It first
 * drops a duplicate instance that was only brought to the front. Next it gates SDK start-up on
 * privacy consent, then runs a permission check whose outcome, direct or via the permission
 * callback, leads to init. init sets the shortcut and routes to either the first-run guide or the
 * mall. The lifecycle and touch overrides wrap the normal super calls with NBS tracing calls and
 * add no behaviour of their own.
 */
package com.quavedex.baiping.transition

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.mob.MobSDK
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.quavedex.BaseApp
import com.quavedex.baiping.BBShortCutManager
import com.quavedex.baiping.modulemessage.MessageModuleInit
import com.quavedex.baiping.splash.LeadActivity
import com.quavedex.baiping.user.UserModuleInit
import com.quavedex.baiping.user.widgets.PrivacyDialog
import com.quavedex.baseui.dialog.MessageTipsDialog
import com.quavedex.baseutils.utils.PermissionUtils
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

@NBSInstrumented
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        //避免从桌面启动程序后，会重新实例化入口类的activity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            // This early return still closes the create trace opened by startTracing, as the
            // normal exit at the end of onCreate does.
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        //判断用户是否同意隐私
        if (!CommonSupport.isPrivacyOk()) {//未同意隐私
            //弹出隐私协议
            PrivacyDialog(this) {
                // 用户同意隐私之后，SDK 才可以进行初始化
                CommonModuleInit.onInitAfterAgreePrivacy(BaseApp.INSTANCE)//组件公共库
                // The three module inits run in this order inside the agree callback, so none of
                // these SDKs is initialised before the user consents.
                UserModuleInit.onInitAfterAgreePrivacy(BaseApp.INSTANCE)//用户组件库
                MessageModuleInit.onInitAfterAgreePrivacy(BaseApp.INSTANCE)//消息组件库
                //隐私接口上调
                MobSDK.submitPolicyGrantResult(true, null)
                // On this path the permission step, and so navigation, waits until the agree
                // callback runs, and the activity stays on screen until then.
                getPermission()//获取权限
            }.show()
        } else {
            // Consent was already recorded, so the dialog is skipped and the flow goes straight to
            // the permission step.
            getPermission()//获取权限
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * 获取权限
     */
    private fun getPermission() {
        // When needPermission returns false, init runs at once; otherwise nothing more happens
        // here, and init waits for onRequestPermissionsResult with the same request code 1021.
        if (!PermissionUtils.needPermission(
                this,
                arrayOf(),
                1021
            )
        ) {
            init()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array returns without calling init, so the activity stays up without
        // navigating.
        if (grantResults.isEmpty()) return
        if (requestCode == 1021) {
            when {
                // Only the first result decides. A denial does not block entry: init still runs
                // once the tips dialog's confirm callback fires.
                grantResults[0] == PackageManager.PERMISSION_DENIED -> when {
                    // If the activity is already finishing, this inner when has no matching
                    // branch, so neither the dialog nor init runs.
                    !isFinishing -> MessageTipsDialog.create(
                        this,
                        "请开启相关权限,拥有更好的用户体验",
                        2000L
                    ) { init() }.show()//确定按钮回调
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> init()
            }
        }
    }

    /**
     * 初始化
     */
    private fun init() {
        // The shortcut is set on every path into init, before splash navigates away.
        BBShortCutManager.setShortCut(this)//设置快捷方式
        splash()
    }

    /**
     * 页面跳转
     */
    private fun splash() {
        // The first launch that sees the flag false opens the first-run guide (LeadActivity) and
        // sets it true, so every later launch opens the mall route instead.
        if (!CommonSupport.isNeedGotoLead()) {
            CommonSupport.setNeedGotoLead(true)
            startActivity(Intent(this, LeadActivity::class.java))
            finish()
        } else {
            BBRouteHelper.openMall()
            // Both branches call finish, so the splash screen is not left on the back stack behind
            // the guide or the mall.
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The touch event is reported to gesture instrumentation first, and the result of normal
        // dispatch is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart() {
        // The begin and end calls bracket super.onRestart, so the measured span covers the
        // framework work; onResume and onStart follow the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // The stop is reported to the state monitor before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()

    }
}
