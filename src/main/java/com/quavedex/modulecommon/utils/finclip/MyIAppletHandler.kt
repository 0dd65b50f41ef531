/*
 * Receives the applet SDK's callbacks to the host app. Its gray-release callback identifies the
 * current user, so the SDK can choose an applet version per user. Share requests routed through it
 * are only logged, and contact requests are refused by returning false. InitFinclip registers one
 * instance on the shared applet manager before SDK init.
 */
package com.quavedex.modulecommon.utils.finclip

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import com.syvonix.lib.applet.page.view.moremenu.MoreMenuItem
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import com.syvonix.lib.applet.sdk.api.IAppletHandler
import com.quavedex.modulecommon.utils.CommonSupport
import org.json.JSONObject

/**
 * 描述：自定义小程序处理器
 */
class MyIAppletHandler : IAppletHandler {
    override fun chooseAvatar(callback: IAppletHandler.IAppletCallback) {
        TODO("Not yet implemented")
    }

    override fun feedback(bundle: Bundle): Boolean {
        TODO("Not yet implemented")
    }

    override fun getGrayAppletVersionConfigs(appId: String): MutableList<GrayAppletVersionConfig> {
        // When isLogin is true, both getUserInfo and memberId must be non-null, or the !!
        // assertions throw; a logged-out user gets an empty string.
        val userId = if (CommonSupport.isLogin()) CommonSupport.getUserInfo()!!.memberId!! else ""
        // The list always holds exactly one rule keyed "userID": memberId "1024" gives ("userID",
        // "1024"), and a logged-out user gives ("userID", "").
        return mutableListOf(GrayAppletVersionConfig("userID", userId))
    }

    override fun getJSSDKConfig(
        json: JSONObject,
        callback: IAppletHandler.IAppletCallback
    ) {
        TODO("Not yet implemented")
    }

    override fun getPhoneNumber(callback: IAppletHandler.IAppletCallback) {
        TODO("Not yet implemented")
    }

    override fun getRegisteredMoreMenuItems(appId: String): MutableList<MoreMenuItem> {
        TODO("Not yet implemented")
    }

    override fun getUserInfo(): MutableMap<String, String> {
        TODO("Not yet implemented")
    }

    override fun getWebViewCookie(appId: String): MutableMap<String, String> {
        TODO("Not yet implemented")
    }

    override fun launchApp(appParameter: String?): Boolean {
        TODO("Not yet implemented")
    }

    override fun onNavigationBarCloseButtonClicked(appId: String) {
        TODO("Not yet implemented")
    }

    override fun onRegisteredMoreMenuItemClicked(
        appId: String,
        path: String,
        menuItemId: String,
        appInfo: String?,
        bitmap: Bitmap?,
        callback: IAppletHandler.IAppletCallback
    ) {
        TODO("Not yet implemented")
    }

    override fun shareAppMessage(appInfo: String, bitmap: Bitmap?, callback: IAppletHandler.IAppletCallback) {
        // Only logs; the callback is not invoked here.
        Log.v("print", "分享走了灰度代理！！！" )
    }

    override fun contact(json: JSONObject): Boolean {
        // Returns false for every request, whatever the JSON contains.
        return false
    }
}
