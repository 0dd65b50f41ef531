/*
 * Declares the hooks the native side offers to page script as an abstract class whose methods are
 * all open no-ops, so a subclass overrides only the actions it supports and any other call does
 * nothing. Each hook takes a data string and the name of the script function to answer. That
 * second parameter is called jsCallBackName in some hooks and jsMethodName in others, but it is
 * always a String. Hooks marked @Throws(JSONException::class) let Java overrides and Java callers
 * treat JSON parsing failures as a checked exception.
 */
package com.quavedex.baiping.moduleh5.js

import org.json.JSONException

//这个类是JS调用原生方法时的回调。
abstract class JsNativeCallBack {
    @Throws(JSONException::class)
    open fun routerOpen(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun routerReplace(data: String, jsCallBackName: String) {}
    open fun routerClose(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun userGetInfo(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun setBackEnable(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun configGetAll(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun shareOpen(data: String, jsCallBackName: String) {}
    open fun uiNavigationBarSetTitle(data: String, jsMethodName: String) {}
    open fun uiNavigationBarSetColor(data: String, jsMethodName: String) {}
    /**
     * The first argument here is named type instead of data, but it is still a plain string.
     */
    open fun uiNavigationBarSetRightButton(type: String, jsMethodName: String) {}

    @Throws(JSONException::class)
    open fun storageGet(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun storageSet(data: String, jsCallBackName: String) {}
    open fun vibrate(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun stat(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun taskBrowser(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun oldTaskBrowserGetLeftTime(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun oldTaskBrowserStart(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun oldTaskArticleShareStart(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun pay(data: String, jsCallBackName: String) {}
    open fun shareConfig(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun shareWeChat(data: String, jsCallBackName: String) {}
    open fun shareImage(data: String, jsCallBackName: String) {}
    open fun imageUpload(data: String, jsMethodName: String) {}
    open fun imagePicker(data: String, jsMethodName: String) {}
    open fun imageSave(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun imagePreview(data: String, jsMethodName: String) {}
    @Throws(JSONException::class)
    open fun scanBlind(data: String, jsMethodName: String) {}
    open fun startShakeItOff(data: String, jsMethodName: String) {}

    open fun loadCompleted(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun load3DModelCompleted(data: String, jsCallBackName: String) {}
    @Throws(JSONException::class)
    open fun isInstall(data: String, jsCallBackName: String) {}
}
