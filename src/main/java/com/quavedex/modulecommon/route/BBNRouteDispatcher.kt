/*
 * Claims URLs that start with "bbn" or "http" and opens them through ARouter. A web link becomes
 * the H5 page route, with the link carried as a parameter. The page receives the route URL as
 * "bbUrl" and its parameters as "params".
 */
package com.quavedex.modulecommon.route

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbroute.RouteDispatcher
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 原生页面分发：bbn:// 按 URI 的 path 交给 ARouter；http(s) 链接用 H5 页面打开
 */
class BBNRouteDispatcher : RouteDispatcher {

    override fun apply(url: String): Boolean {
        // The "http" prefix also matches https links.
        return url.startsWith("bbn") || url.startsWith("http")
    }

    override suspend fun dispatcher(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int, applyNextListener: AtomicBoolean): AtomicBoolean {
        // A web link opens the H5 page, which reads the link from params["path"].
        val routeUrl: String
        val routeParams: HashMap<String, Any>
        if (url.startsWith("http")) {
            routeUrl = BBRoutePath.mPrivatePath.activityH5.path
            // When the caller passes a map, the "path" entry is added to that map in place; when
            // it passes none, a new map is made.
            routeParams = params ?: hashMapOf()
            routeParams["path"] = url
        } else {
            routeUrl = url
            routeParams = params ?: hashMapOf()
        }
        BBRoute.addUrl(routeUrl)
        val postcard = ARouter.getInstance().build(BBRouteHelper.getNativePath(routeUrl))
            .withString("bbUrl", routeUrl)
            .withObject("params", createParams(routeUrl, routeParams))
        // With an activity, the page opens for a result under requestCode; without one, ARouter
        // starts it with no result.
        if (activity != null) {
            postcard.navigation(activity, requestCode)
        } else {
            postcard.navigation()
        }
        // The flag is returned unchanged.
        return applyNextListener
    }
}
