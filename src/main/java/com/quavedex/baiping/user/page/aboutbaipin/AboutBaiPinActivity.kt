/*
 * About page that shows the app version, checks for a newer release through AboutBaiPinPresenter,
 * and opens the user agreement, privacy policy and community-rules pages. The presenter calls back
 * update or noUpdate, which set hasUpdate and keep the APP_VERSION_UPDATE_FLAG preference that
 * controls the update notice icon. Tapping the update row uses hasUpdate and the "updateService"
 * preference to choose between a toast and routing to the update screen with the stored version
 * entity.
 */
package com.quavedex.baiping.user.page.aboutbaipin

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baseui.segmentitem.SegmentItem
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils

/**
 * @description 关于百品页面：显示版本号、检查更新及各类协议入口
 */
@Route(path = "/users/about-baiping")
@NBSInstrumented
class AboutBaiPinActivity : MVPActivity<AboutBaiPinPresenter>(), AboutBaiPinContract.View {

    /**
     * Built eagerly with this activity as its view, so checkUpdate can call update or noUpdate
     * back on this instance.
     */
    override val presenter = AboutBaiPinPresenter(this)


    override fun getLayoutId(): Int {
        return R.layout.user_activity_about_bai_pin
    }

    /**
     * Stays false until the presenter reports a newer version, so a tap before the check finishes
     * shows the up-to-date toast.
     */
    private var hasUpdate = false
    private var mVersionEntity: VersionWrapper.VersionEntity? = null

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.leftTv.setOnClickListener { v: View?
            ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Clears the "updateService" flag each time the page opens, so isUpdateServiceWork reads
        // false unless something sets it again afterwards.
        BBLocalUtils.putBoolean("updateService", false)
        initListener()
        // 显示版本号
        findViewById<TextView>(R.id.tvVersionName).text = "版本号：" + AppUtils.getAppVersion()
        // 检查是否有更新
        getUpdateVersionInfo()
    }

    private fun getUpdateVersionInfo() {
        val version = AppUtils.getAppVersion()
        presenter.checkUpdate(version)
    }

    private fun initListener() {
        // 检查更新
        findViewById<LinearLayout>(R.id.siUpdateVersion).setOnClickListener { view: View ->
            if (hasUpdate) {
                // With an update pending, a running update service only gets a toast, so the
                // update screen is not opened twice.
                if (isUpdateServiceWork) {
                    showToast("应用已在更新中")
                } else {
                    startUpdateActivity()
                }
            } else {
                showToast("当前已是最新版本")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // 用户协议
        findViewById<SegmentItem>(R.id.siUserAgreement).setOnClickListener { view: View ->
            BBRouteHelper.openUserProtocol()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // 百品隐私协议
        findViewById<SegmentItem>(R.id.siPrivacyAgreement).setOnClickListener { view: View ->
            BBRouteHelper.openPrivacyProtocol()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // 社区规则
        findViewById<SegmentItem>(R.id.siCommunity).setOnClickListener { view: View ->
            BBRouteHelper.openCommunityRules()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Read from preferences on each access rather than cached, so a change made elsewhere is
     * picked up on the next tap.
     */
    private val isUpdateServiceWork: Boolean
        get() = BBLocalUtils.getBoolean("updateService")

    /**
     * Stores the entity for startUpdateActivity and tags it with from = "about" before it is
     * passed on.
     */
    override fun update(version: VersionWrapper.VersionEntity) {
        hasUpdate = true
        mVersionEntity = version
        version.from = "about"
        if (version.enforce == 0) { // 可选更新
            // 非强制更新
            BBLocalUtils.putString("APP_VERSION_UPDATE_FLAG", "1")
        }
        // Only an optional update (enforce == 0) writes "1" here; for an enforced update the icon
        // follows the flag left by earlier calls, for example enforce = 1 after a noUpdate that
        // cleared it to "" leaves the icon INVISIBLE.
        if ("1" == BBLocalUtils.getString("APP_VERSION_UPDATE_FLAG")) findViewById<View>(R.id.ivUpdateNotice).visibility = View.VISIBLE else findViewById<View>(R.id.ivUpdateNotice).visibility = View.INVISIBLE
    }

    private fun startUpdateActivity() {
        // Reached only when hasUpdate is true, which happens only after update has set
        // mVersionEntity.
        ARouter.getInstance().build("/users/app-update").withSerializable("versionEntity", mVersionEntity).navigation()
    }

    /**
     * Clearing the flag to "" hides the notice on a later update call unless that update is
     * optional.
     */
    override fun noUpdate() {
        hasUpdate = false
        BBLocalUtils.putString("APP_VERSION_UPDATE_FLAG", "")
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    companion object {
        private const val TAG = "PushMessageReceiver"
    }

    /**
     * Tracing starts before super.onCreate so the base activity's setup falls inside the traced
     * span.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
