/*
 * Sets up the whole process when it starts. onCreate forces light mode, initialises routing, base
 * utilities, sharing and common utilities, and publishes the instance through INSTANCE. It then
 * runs initSDK and, if the privacy consent check passes, runs the consent-gated common and user
 * module setup and reports the grant to MobSDK. initSDK does the module "ahead" setup only in the
 * main process, with the message module started on a coroutine. It installs the DoKit tools only
 * for a debug main process and runs other-process setup in every process. The Qiyu
 * customer-service SDK is configured last.
 */
package com.quavedex.baiping

import androidx.appcompat.app.AppCompatDelegate

import com.alibaba.android.arouter.launcher.ARouter
import com.mob.MobSDK
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.quavedex.BaseApp
import com.quavedex.baiping.community.ContentModuleInit
import com.quavedex.baiping.module_flutter.FlutterModuleInit
import com.quavedex.baiping.moduleh5.H5ModuleInit
import com.quavedex.baiping.modulemessage.MessageModuleInit
import com.quavedex.baiping.user.UserModuleInit
import com.quavedex.baseutils.BaseUtils
import com.quavedex.baseutils.utils.AppUtils
import com.quavedex.bbkit.dokit.BBDoKit
import com.quavedex.bbroute.BBRouteUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.bbutils.BBUtils
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.qiyu.GlideImageLoader
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.VersionUtils
import com.quavedex.share.BBShare

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * app
 */
class App : BaseApp() {

    companion object {
        /**
         * Holds the running App once onCreate assigns it; any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: App
    }

    override fun onCreate() {
        super.onCreate()
        //界面模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //路由
        ARouter.init(this)
        //基础工具类
        BaseUtils.init(this)
        //分享
        BBShare.init(this)
        //常用工具类
        BBUtils.init(this)

        // Must be assigned before initSDK, which reads INSTANCE throughout.
        INSTANCE = this

        initSDK()
        // Unlike the consent-gated block inside initSDK, this one is not limited to the main
        // process, so it runs in every process once consent is recorded.
        if (CommonSupport.isPrivacyOk()) {
            //同意隐私协议后的初始化
            CommonModuleInit.onInitAfterAgreePrivacy(INSTANCE)
            UserModuleInit.onInitAfterAgreePrivacy(INSTANCE)
            MobSDK.submitPolicyGrantResult(true, null);
        }
    }

    /**
     * 初始化第三方SDK
     */
    private fun initSDK() {
        INSTANCE.setDebug(false)
        val processName = AppUtils.getProcessName(INSTANCE)
        // A null process name counts as a non-main process, so all main-only setup is skipped.
        val isMainProcess = processName != null && processName == INSTANCE.packageName

        try {
            if (isMainProcess) {
                /**
                 * 1、已同意隐私协议前的工具及库初始化
                 */
                CommonModuleInit.onInitAhead(INSTANCE) //common module
                FlutterModuleInit().onInitAhead(INSTANCE) //flutter module
                H5ModuleInit().onInitAhead(INSTANCE) //h5 module
                // The launched coroutine runs off the main thread and nothing waits for it. It can
                // still be running when the later modules and the consent-gated message setup
                // below execute.
                GlobalScope.launch {
                    MessageModuleInit.onInitAhead(INSTANCE) //im
                } //message module, 子线程中初始化(会卡顿)
                UserModuleInit.onInitAhead(INSTANCE) //user module
                ContentModuleInit().onInitAhead(INSTANCE) //content module

                if (CommonSupport.isPrivacyOk()) {
                    /**
                     * 2、已同意隐私协议后部分SDK的初始化
                     */
                    MessageModuleInit.onInitAfterAgreePrivacy(INSTANCE)
                }
            }
            // Debug builds only: the DoKit panel with the app's debug tools (env, proxy, version, routes).
            if (isMainProcess && INSTANCE.isDebug) {
                BBDoKit.install(INSTANCE, "")
                // Each DoKit callback persists the developer's choice, here the selected
                // environment, through CommonSupport.
                BBDoKit.initEnvSwitch(CommonSupport.getEnv()) { CommonSupport.setCustomEnv(it) }
                BBDoKit.initUpdateVersion(VersionUtils.getFakeVersionName(), VersionUtils.getRealVersionName()) { VersionUtils.setVersionName(it) }
                // The chosen proxy string and its config id are stored together, so the id read
                // back here matches the stored proxy.
                BBDoKit.initClutch(BBLocalUtils.getLong(BBLocalUtils.HTTP_PROXY_CONFIG_ID)) { proxy, clutchId ->
                    BBLocalUtils.putString(BBLocalUtils.HTTP_PROXY, proxy)
                    BBLocalUtils.putLong(BBLocalUtils.HTTP_PROXY_CONFIG_ID, clutchId)
                }
                BBDoKit.initRouteGo(BBRouteUtils.getGroup(INSTANCE, "path")) { BBRouteHelper.openCommon(it) }
            }
            CommonModuleInit.onInitOtherProcess(INSTANCE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initQiyu(INSTANCE)
    }

    private fun initQiyu(app: BaseApp) {
        Unicorn.config(app, "YOUR_QIYU_APP_KEY", options(), GlideImageLoader(app))
    }

    private fun options(): YSFOptions {
        val options = YSFOptions()
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        // Tapping a Qiyu status-bar notification opens MainActivity.
        options.statusBarNotificationConfig.notificationEntrance = MainActivity::class.java
        return options
    }
}
