/*
 * Sets up the app's routing at startup: the route tables, four URL-scheme dispatchers, and
 * interceptors for login, chat pages, the moments editor and, when the H5 service resolves, 3D
 * model links. The popup, timer and publish managers follow. Third-party SDKs (analytics, push,
 * mini-programs, WeChat, face check) start in onInitAfterAgreePrivacy, and onInitOtherProcess only
 * adds a logger.
 */
package com.quavedex.modulecommon

import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavedex.BaseApp
import com.quavedex.baiping.entity.ExtrasEntity
import com.quavedex.baiping.push.BBPush
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbroute.BBRouteUtils
import com.quavedex.face.FaceAuthHelper
import com.quavedex.modulecommon.constants.ZhuGeContants
import com.quavedex.modulecommon.entity.TimeViewManager
import com.quavedex.modulecommon.net.service.H5Service
import com.quavedex.modulecommon.page.popupmanager.LevelPopupManager
import com.quavedex.modulecommon.route.AuthedInterceptor
import com.quavedex.modulecommon.route.BBARouteDispatcher
import com.quavedex.modulecommon.route.BBFRouteDispatcher
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.route.BBTRouteDispatcher
import com.quavedex.modulecommon.route.IMInterceptor
import com.quavedex.modulecommon.upload.PublishService
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.finclip.InitFinclip
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.zhuge.analysis.stat.ZhugeSDK

/**
 * common模块初始化：路由、弹窗、计时、上传、小程序、统计
 */
object CommonModuleInit : IModuleInit {

    /**
     * Reports false to the module-init caller and sets nothing up in this phase.
     */
    override fun onInitLow(application: BaseApp): Boolean {
        return false
    }

    /**
     * Route tables come first: the dispatchers and interceptors read them.
     */
    override fun onInitAhead(application: BaseApp): Boolean {
        BBRoute.init(application)
        // The common route table depends on the environment that routeEnv picks.
        BBRoutePath.initCommonRoute(BBRouteUtils.initCommonRoute(application, routeEnv()))
        BBRoutePath.initPrivateRoute(application)
        // bbn and web links to ARouter, bbf to Flutter, bba to other apps, bbt to the system chooser.
        BBRoute.addRouteDispatcher(BBNRouteDispatcher(), BBFRouteDispatcher(), BBARouteDispatcher(), BBTRouteDispatcher())
        val common = BBRoutePath.mCommonPath
        // Login checking covers the "isAuthed" group from both route sources. The chat interceptor
        // watches the three flea-market chat paths, and the publish interceptor watches the
        // moments editor path.
        BBRoute.addRouteInterceptor(
            AuthedInterceptor(BBRouteUtils.getGroup(application, "isAuthed") + BBRoutePath.getGroup(application, "isAuthed")),
            IMInterceptor(listOf(common.messageFleaMarketChat.path, common.messageFleaMarketChatList.path, common.fleaMarketChatBlacklist.path)),
            PublishService.getRouteInterceptor(listOf(common.momentsEditors.path))
        )
        // The 3D model interceptor is added only when ARouter yields an H5Service implementation;
        // with none, those links are not intercepted.
        ARouter.getInstance().navigation(H5Service::class.java)?.let {
            BBRoute.addRouteInterceptor(it.get3DModelRouteInterceptor())
        }
        // These managers start only after routing is registered, and each receives the
        // application.
        LevelPopupManager.init(application)
        TimeViewManager.init(application)
        PublishService.init(application)
        return true
    }

    /**
     * Starts the analytics, push, mini-program, WeChat and face SDKs; the Zhuge SDK takes its app
     * key and channel from ZhuGeContants.
     */
    override fun onInitAfterAgreePrivacy(application: BaseApp) {
        ZhugeSDK.getInstance().init(application, ZhuGeContants.ZHUGE_APP_KEY, ZhuGeContants.ZHUGE_APP_CHANNEL)
        // the analytics SDK that the push receivers' click tracking reports to (no server named: nothing is sent)
        SensorsDataAPI.startWithConfigOptions(application, SAConfigOptions(""))
        JPushInterface.init(application)
        InitFinclip().initFin(application)
        // WeChat login/share/pay and the face check need their SDKs set up before first use.
        WeChatUtil.getInstance().init(application, CommonSupport.getWxId())
        FaceAuthHelper.init(application)
        // a notification opened before the home screen is up: the home screen opens its page (MainActivity then sets its own)
        BBPush.init { message ->
            BBRouteHelper.openCommunity(hashMapOf<String, Any?>("path" to Gson().fromJson(message.notificationExtras, ExtrasEntity::class.java)?.extrasparam?.url))
        }
    }

    override fun onInitOtherProcess(application: BaseApp) {
        // This path only adds the Android log adapter to Logger.
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    /**
     * Maps the environment string to a route environment; any unknown value, such as a misspelled
     * one, falls back to Test.
     */
    private fun routeEnv(): BBRouteUtils.Env = when (AppUtils.getEnv()) {
        "production" -> BBRouteUtils.Env.Production
        "staging" -> BBRouteUtils.Env.Staging
        "development" -> BBRouteUtils.Env.Development
        else -> BBRouteUtils.Env.Test
    }
}
