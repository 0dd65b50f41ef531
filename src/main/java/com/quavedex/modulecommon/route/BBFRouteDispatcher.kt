/*
 * Opens Flutter pages for "bbf" urls. The two seller routes first check the member's identity
 * status. Without that status, the seller authorisation page opens instead, and nothing else is
 * done. Other urls have their query stripped for the Flutter path, get params built by
 * createParams, and open on the current activity. After opening, the visit is reported, but only
 * for users with a bound phone.
 */
package com.quavedex.modulecommon.route

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.bbroute.RouteDispatcher
import com.quavedex.modulecommon.entity.activitystat.ActivityStatManager
import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.net.service.MallService
import com.quavedex.modulecommon.utils.CommonSupport
import java.util.concurrent.atomic.AtomicBoolean

class BBFRouteDispatcher : RouteDispatcher {
    /**
     * Every Flutter page opens with this fixed request code, whatever requestCode the caller
     * passed.
     */
    private val nativeFlutterRequestCode = 99999
    /**
     * Both services are looked up once, when the dispatcher is constructed.
     */
    private val flutterService = ARouter.getInstance().navigation(FlutterService::class.java)
    private val mallService = ARouter.getInstance().navigation(MallService::class.java)

    override fun apply(url: String): Boolean {
        return url.startsWith("bbf")
    }

    override suspend fun dispatcher(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int, applyNextListener: AtomicBoolean): AtomicBoolean {
        if (url == BBRoutePath.mCommonPath.usersSellersCenter.path || url == BBRoutePath.mCommonPath.tradeFusionSellWantedInfo.path) {
            // 售卖我的 和 求购卖家
            val authStatus = mallService.getMemberIdentityInspectStatus()
            if (!authStatus) {
                // 没有成为销售权限时，跳转Android 的销售授权页
                BBRouteHelper.openSellerAuthPage()
                return applyNextListener
            }
        }
        val routeParams = createParams(url, params ?: hashMapOf())
        // The current foreground activity shadows the activity parameter. If there is none, no
        // page opens, but the visit can still be reported below.
        AppManager.currentActivity()?.let { activity ->
            flutterService.openFlutterPage(getFlutterPath(url), routeParams, activity, nativeFlutterRequestCode)
        }

        // 上报页面访问
        if (CommonSupport.isBindPhone()) {
            val statParams: HashMap<String, Any> = HashMap()
            // The full url is recorded, including its query string.
            statParams["route"] = url
            ActivityStatManager.getInstance().stat("tsk_browser_page", statParams)
        }
        return applyNextListener
    }

    private fun getFlutterPath(url: String): String {
        val path = url.split("?")
        return path[0]
    }
}
