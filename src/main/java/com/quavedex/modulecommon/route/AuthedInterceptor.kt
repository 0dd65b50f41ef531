/*
 * Blocks routing to the guarded urls until the user is logged in and has a bound phone. A
 * logged-in user with a bound phone gets false, and the route goes ahead. A logged-in user without
 * a bound phone is sent to the phone-binding page, which receives the original path and params. A
 * user who is not logged in starts the one-key login flow. That flow's callback opens the login
 * page with the original target plus isOtherPhone. Both redirect branches return true.
 */
package com.quavedex.modulecommon.route

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.utils.CommonSupport

class AuthedInterceptor(urls: List<String>) : RouteInterceptor(urls) {

    override fun onInterrupt(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int): Boolean {
        if (CommonSupport.isLogin()) {
            // 是否绑定手机号
            return if (!CommonSupport.isBindPhone()) {
                var bindingPhoneParams: HashMap<String, Any> = HashMap()
                bindingPhoneParams.set("path", url)
                // Null params become an empty map, so the target page always receives a map under
                // "params".
                bindingPhoneParams.set("params", params ?: hashMapOf<String, Any>())
                BBRoute.open(BBRoutePath.mCommonPath.bindingPhone.path, bindingPhoneParams, activity, requestCode)
                true
            } else false
        } else {
            // 登录
            val loginParams: HashMap<String, Any> = HashMap()
            loginParams.put("path", url)
            loginParams.put("params", params ?: hashMapOf<String, Any>())

            val userService = ARouter.getInstance().navigation(UserService::class.java)
            // The callback runs later and adds isOtherPhone to the same loginParams map. That map
            // is then wrapped by createParams for the login page.
            userService.startOnekeyLogin({ isOtherPhone ->
                loginParams.put("isOtherPhone", isOtherPhone)
                val loginLoginPath = BBRoutePath.mCommonPath.login.path
                val goParams = BBRouteHelper.createParams(loginLoginPath, loginParams)

                val postcard = ARouter.getInstance().build(BBRouteHelper.getNativePath(loginLoginPath)).withString("bbUrl", loginLoginPath).withObject("params", goParams)
                // With no activity, navigation starts without a result, and any exception is
                // printed and swallowed. With an activity, requestCode is passed on so a result
                // can come back.
                if (activity == null) {
                    try {
                        postcard.navigation()
                    } catch (ignore: Exception) {
                        ignore.printStackTrace()
                    }
                } else {
                    postcard.navigation(activity, requestCode)
                }
            }, loginParams, activity, requestCode)
            // This returns at once, before the login callback has run.
            return true
        }
    }
}
