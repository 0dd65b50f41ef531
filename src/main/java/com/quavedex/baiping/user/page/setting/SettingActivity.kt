/*
 * Builds the settings screen. On start it tints the status bar, shows or hides the account rows by
 * login and phone-binding state, and wires each row to a route or a local action. It also asks the
 * presenter to check for a newer app version and registers with EventBus. The presenter answers
 * through update or noUpdate, which set the update badge and store a flag in BBLocalUtils that
 * onResume reads again on every return. The debug switch also keeps its state in a BBLocalUtils
 * key, and an account-cancel event closes the screen.
 */
package com.quavedex.baiping.user.page.setting

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.event.CancelAccountEvent
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.segmentitem.SegmentItem
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.CustomSwitch
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.response.VersionWrapper
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.thirdpartylogin.wechat.WeChatUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/users/setting")
@NBSInstrumented
class SettingActivity : MVPActivity<SettingPresenter>(),
    SettingContract.View {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Created eagerly with this activity as its view, so the presenter can call both update and
     * noUpdate on the concrete class.
     */
    override val presenter = SettingPresenter(this)
    override fun getLayoutId(): Int = R.layout.user_activity_setting

    /**
     * checkUpdate's answer sets the badge and the stored flag; onResume then reapplies that flag
     * each time the screen comes back.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        // The title bar's left text closes the screen; the tracking call runs after finish and
        // still records the click.
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        initView()
        presenter.checkUpdate(AppUtils.getAppVersion())
        // Paired with the unregister in onDestroy; without registration cancelAccountEvent would
        // never be delivered to this screen.
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        // Logged-out users see none of the account rows: profile, security, watermark,
        // notifications, address and logout are all hidden, along with their dividers and lines.
        if (!UserManager.isLogin()) {//如果没有登录，那么设置
            findViewById<SegmentItem>(R.id.siPersonInfo).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siAccountSecurity).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siDivider1).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siDivider2).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siPictureWatermark).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siNoticePermission).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siLogout).visibility = View.GONE
            findViewById<View>(R.id.vLine).visibility = View.GONE
            findViewById<View>(R.id.vLine4).visibility = View.GONE
            findViewById<SegmentItem>(R.id.siAddress).visibility = View.GONE
        } else {
            // Logged in without a bound phone, the same account rows are hidden except logout,
            // which stays visible. siDivider3 is hidden here instead of siDivider2, and vLine2 is
            // forced visible.
            if (!UserManager.isBindPhone()) {
                findViewById<SegmentItem>(R.id.siPersonInfo).visibility = View.GONE
                findViewById<SegmentItem>(R.id.siAccountSecurity).visibility = View.GONE
                findViewById<SegmentItem>(R.id.siDivider1).visibility = View.GONE
                findViewById<SegmentItem>(R.id.siDivider3).visibility = View.GONE
                findViewById<SegmentItem>(R.id.siNoticePermission).visibility = View.GONE
                findViewById<View>(R.id.vLine).visibility = View.GONE
                findViewById<View>(R.id.vLine2).visibility = View.VISIBLE
                findViewById<View>(R.id.vLine4).visibility = View.GONE
                findViewById<SegmentItem>(R.id.siPictureWatermark).visibility = View.GONE
                findViewById<SegmentItem>(R.id.siAddress).visibility = View.GONE
            }
        }
        // The listeners below are attached even to rows hidden above; a GONE view receives no
        // touches, so they only act when their row is shown.
        showCacheSize()
        findViewById<SegmentItem>(R.id.siAccountSecurity).setOnClickListener {
                accountSecurity()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siPictureWatermark).setOnClickListener {
                BBRoute.open(BBRoutePath.mCommonPath.usersSettingWatermark.path)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siNoticePermission).setOnClickListener {
                BBRoute.open(BBRoutePath.mCommonPath.usersSettingPushNotification.path)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siClearCache).setOnClickListener {
                clearCache()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siEncourage).setOnClickListener {
                goToMarket()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siPersonInfo).setOnClickListener {
                BBRouteHelper.openUsersEditors()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<LinearLayout>(R.id.siAboutBaiPin).setOnClickListener {
                aboutBaiPing()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siFeedback).setOnClickListener {
                BBRouteHelper.openUsersFeedback()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        findViewById<SegmentItem>(R.id.siAddHelper).setOnClickListener {
                contactLittleAssistant()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        // Only this row uses throttleFirstClick instead of a plain listener, and it records no
        // tracking call.
        findViewById<SegmentItem>(R.id.siAddress).throttleFirstClick {
            BBRouteHelper.openUsersAddress(false)
        }
        // Logs out and closes the screen rather than rebuilding the rows, since initView runs only
        // once, from initActivity.
        findViewById<SegmentItem>(R.id.siLogout).setOnClickListener {
                CommonSupport.logout()
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        // The switch state is set by hand. A checked switch writes "1" to BUG_TAGS and unchecks
        // itself; an unchecked one writes an empty value and checks itself. onResume shows the
        // switch as checked whenever the stored value is not "1", so the switch and the key stay
        // in step.
        findViewById<CustomSwitch>(R.id.customSwitch).setClickAction {
            if (findViewById<CustomSwitch>(R.id.customSwitch).isChecked){//关闭
                BBLocalUtils.putString("BUG_TAGS", "1")
                findViewById<CustomSwitch>(R.id.customSwitch).isChecked = false
            }else{//开启
                BBLocalUtils.putString("BUG_TAGS", "")
                findViewById<CustomSwitch>(R.id.customSwitch).isChecked = true
            }
            return@setClickAction false
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        // The flag is written by update and noUpdate, so the result of one check still shows the
        // badge on later resumes. INVISIBLE rather than GONE keeps the icon's space in the layout.
        if ("1" == BBLocalUtils.getString("APP_VERSION_UPDATE_FLAG")){
            findViewById<ImageView>(R.id.ivUpdateNotice).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.ivUpdateNotice).visibility = View.INVISIBLE
        }
        findViewById<CustomSwitch>(R.id.customSwitch).isChecked = "1" != BBLocalUtils.getString("BUG_TAGS")
        NBSAppInstrumentation.activityResumeEndIns()
    }

    /**
     * 关于百瓶
     */
    private fun aboutBaiPing() {
        BBRouteHelper.openAboutBaiPing()
    }

    /**
     * 清理缓存
     */
    private fun clearCache() {
        // The dialog quotes the size text the row currently shows, which is the value from the
        // last showCacheSize call, not a fresh measurement.
        val cacheSize = findViewById<SegmentItem>(R.id.siClearCache).rightText.text
        // Confirm clears the cache and then re-reads the size so the row shows the new total;
        // cancel does nothing.
        SampleActionDialog.create(this, "当前已缓存${cacheSize},是否清除",
                "确定",
                { DataManager.clearAllCache(this);showCacheSize() }, "取消", {}).show()
    }

    private fun showCacheSize() {
        try {
            // Any exception while measuring is caught and the row shows "0MB" instead of the error
            // propagating.
            findViewById<SegmentItem>(R.id.siClearCache).rightText.text = DataManager.getTotalCacheSize(this)
        } catch (e: Exception) {
            findViewById<SegmentItem>(R.id.siClearCache).rightText.text = "0MB"
        }
    }

    /**
     * 好评激励
     */
    private fun goToMarket() {
        // Opens the store listing for this app's own package through a chooser. If nothing can
        // handle the intent, the exception is only printed and the user sees no message.
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(Intent.createChooser(intent, "为百瓶打分"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * 跳转微信客服
     */
    private fun contactLittleAssistant() {
        // Without WeChat installed only a short toast is shown; otherwise the service chat URL is
        // handed to WeChatUtil.
        if (WeChatUtil.getInstance().isWxInstall) {
            val url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            WeChatUtil.getInstance().startServiceChat(url)
        } else {
            val toast = Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    //账户安全
    private fun accountSecurity() {
        BBRoute.open(BBRoutePath.mCommonPath.usersSettingAccountSecurity.path)
    }

    /**
     * Called by the presenter when the check returns code 1. The version details are ignored; it
     * only shows the badge and stores "1" for onResume.
     */
    override fun update(version:VersionWrapper.VersionEntity) {
        findViewById<ImageView>(R.id.ivUpdateNotice).visibility = View.VISIBLE
        BBLocalUtils.putString("APP_VERSION_UPDATE_FLAG", "1")
    }
    /**
     * Not part of SettingContract.View; the presenter can call it only because it holds the
     * concrete SettingActivity. Clearing the flag also hides the badge on later resumes.
     */
    fun noUpdate() {
        findViewById<ImageView>(R.id.ivUpdateNotice).visibility = View.INVISIBLE
        BBLocalUtils.putString("APP_VERSION_UPDATE_FLAG", "")
    }

    private fun copyText(content:String) {
        //获取剪贴板管理器：
        val cm = mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("simple text copy", content)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        showToast("复制成功")
    }
    /**
     * Unregisters after super.onDestroy, closing the pair opened in initActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Any CancelAccountEvent posted while this screen is registered
     * closes it, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelAccountEvent(event: CancelAccountEvent){
        finish()
    }

    /**
     * Each touch is reported to the gesture instrument before normal dispatch, and the result is
     * left to the superclass.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate and the end hook runs after it, so the whole creation
     * falls inside the trace.
     */
    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, start and stop each wrap the superclass call with instrumentation hooks. Restart
     * and start report both a begin and an end; stop only reports the state change before calling
     * super.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }
}
