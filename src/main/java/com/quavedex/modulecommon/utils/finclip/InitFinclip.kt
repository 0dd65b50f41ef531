/*
 * Sets up the applet SDK for the application. In the applet process it first registers a native
 * extension API for each activity, then builds store, UI and app configuration, installs a custom
 * applet handler and calls init. Only after init reports success does it register an asynchronous
 * extension API and pre-download the default applet. The loading page and share handler are passed
 * as classes rather than instances. Debug mode depends on the environment string from
 * AppUtils.getEnv.
 */
package com.quavedex.modulecommon.utils.finclip

import android.app.Activity
import android.util.Log
import android.view.Gravity
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.interfaces.IApi
import com.syvonix.lib.applet.model.AppletDownLoadInfo
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.quavedex.BaseApp
import com.quavedex.emcommon.util.LoggerUtil
import com.quavedex.modulecommon.constants.FinclipContants
import com.quavedex.modulecommon.utils.AppUtils

/**
 * 描述：初始化FinClip小程序
 */
class InitFinclip {

    fun initFin(application: BaseApp) {
        //小程序进程中注册扩展接口
        if (FinAppClient.isFinAppProcess(application)) {
            FinAppProcessClient.setCallback(object : FinAppProcessClient.Callback {
                // Null means no web-side extension APIs are registered.
                override fun getRegisterExtensionWebApis(activity: Activity): MutableList<IApi>? {
                    return null
                }

                override fun getRegisterExtensionApis(activity: Activity): MutableList<IApi> {
                    // A new CustomApi is created for each activity that asks, bound to that
                    // activity.
                    return mutableListOf(CustomApi(activity))
                }
            })
        }
        //配置ID信息和默认域名
        val finStoreConfigs = mutableListOf<FinStoreConfig>()
        // A single store entry. Its arguments are positional, so their order must match the
        // FinStoreConfig constructor.
        finStoreConfigs.add(
            FinStoreConfig(
                "YOUR_SDK_KEY",
                "YOUR_SDK_SECRET",
                "https://api.finclip.com",
                "https://api.finclip.com",
                "/api/v1/mop/",
                "",
                "MD5",
                false,
                false,
                256,
                null
            )
        )

        val uiConfig = FinAppConfig.UIConfig()
        //不隐藏默认的分享菜单
        uiConfig.setHideShareAppletMenu(false)
        //隐藏胶囊关闭按钮
        uiConfig.setHideCapsuleCloseButton(true)
        // The default navigation bar keeps a back button while the back-to-home control is hidden.
        uiConfig.setAlwaysShowBackInDefaultNavigationBar(true)
        uiConfig.setHideBackHome(true)
        //设置默认标题在中间
        uiConfig.setNavigationBarTitleTextLayoutGravity(Gravity.CENTER)
        //设置自定义启动页
        uiConfig.setLoadingLayoutCls(CustomLoadingPage::class.java)

        //配置
        val appConfig = FinAppConfig.Builder()
            .setFinStoreConfigs(finStoreConfigs)
            .setUiConfig(uiConfig)
            .setShareAppletHandler(ShareAppletHandle::class.java)
            .setAppletDebugMode(if (AppUtils.getEnv() == "production") FinAppConfig.AppletDebugMode.appletDebugModeUndefined else FinAppConfig.AppletDebugMode.appletDebugModeEnable) //生产环境使用默认调试模式，其它环境开启调试
            .build()

        // The handler supplies gray-release rules built from the current user id, so it reads
        // login state whenever the SDK asks.
        val mIAppletHandler = MyIAppletHandler()
        mIAppletHandler.getGrayAppletVersionConfigs(FinclipContants.WX_APPLET_APPID)
        // The handler is registered on the shared manager before init is called.
        FinAppClient.appletApiManager.setAppletHandler(mIAppletHandler)
        //FinClip小程序初始化
        FinAppClient.init(application, appConfig, object : FinCallback<Any> {
            override fun onSuccess(result: Any?) {
                LoggerUtil.d("小程序集成Success："+result)
                // Pre-download and async API registration happen only on this success path; errors
                // and progress are only logged.
                downloadApplets(application)

            }

            override fun onError(code: Int, error: String?) {
                LoggerUtil.d("小程序集成Error："+code+"---"+error)
            }

            override fun onProgress(status: Int, error: String?) {
                LoggerUtil.d("小程序集成Progress："+status+"---"+error)
            }

        })
    }

    /**
     * 预下载
     */
    private fun downloadApplets(application: BaseApp) {
        // The async extension API gets the application as its context and is registered only after
        // a successful init.
        FinAppClient.extensionApiManager.registerApis(listOf(CustomAsyncApi(application)))
        // Fetches the default applet ahead of its first launch, from the same server address used
        // in the store config.
        FinAppClient.appletApiManager.downloadApplets(
            application,
            "https://api.finclip.com",
            listOf(FinclipContants.WX_APPLET_APPID),
            object : FinSimpleCallback<List<AppletDownLoadInfo>>() {
                override fun onSuccess(result: List<AppletDownLoadInfo>) {
                    // Only the first result's success flag is logged, since a single app id was
                    // requested.
                    Log.v("print", "小程序下载完成1"+result[0].success )
                    LoggerUtil.d("小程序下载完成2"+result[0].success)
                }
                override fun onError(errCode: Int, errMsg: String?) {
                }
            })
    }

}
