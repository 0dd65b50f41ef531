/*
 * Exposes a fixed set of entry points that page JavaScript can call once this object is registered
 * on a WebView, and each one hands its two strings unchanged to the matching JsNativeCallBack
 * method. The first string is the call's payload and the second is the name of the JavaScript
 * function to call back, since none of these methods return a value. No parsing, checking or state
 * lives here, so behaviour, JSON handling and threading all belong to the callback passed in.
 */
package com.quavedex.baiping.moduleh5.js

import android.webkit.JavascriptInterface

import org.json.JSONException

/**
 * JS 回调Native (不带返回值，返回值回调即可)
 *
 */
class JsCallNativeInterface(private val callBack: JsNativeCallBack) {

    /**
     * 支付
     *
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    fun payment_pay(data: String, jsCallBackName: String) {
        // Android runs @JavascriptInterface methods on a WebView background thread, not the main
        // thread, so a callback that touches views or the Activity must post to the main thread
        // first; the Kotlin function name is also the name pages call, so renaming it breaks
        // existing pages.
        callBack.pay(data, jsCallBackName)
    }


    /**
     * 设备震动
     *
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun device_vibrate(data: String, jsCallBackName: String) {
        // Parameters are non-null Kotlin Strings, so if the bridge ever passes null, Kotlin's
        // parameter check throws before the callback runs; the same holds for every method here.
        callBack.vibrate(data, jsCallBackName)
    }


    /**
     *  web页面通知Native 3D模型加载完成
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun event_load3DModelCompleted(data: String, jsCallBackName: String) {
        // Kept apart from event_loadCompleted, so the callback can tell the 3D model finishing
        // from the page finishing.
        callBack.load3DModelCompleted(data, jsCallBackName)
    }

    /**
     * web告知native加载事件
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun event_loadCompleted(data: String, jsCallBackName: String) {
        callBack.loadCompleted(data, jsCallBackName)
    }

    /**
     * web存储
     * {"data":"{'phone':''}","jsCallBack":"JSbasicStorageSet","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun storage_set(data: String, jsCallBackName: String) {
        // The documented payload uses single-quoted keys and is passed on as that raw text, so
        // whatever parses it in the callback must accept that form.
        callBack.storageSet(data, jsCallBackName)
    }

    /**
     * web读取缓存
     * {"data":"{'phone':''}","jsCallBack":"JSbasicStorageSet","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun storage_get(data: String, jsCallBackName: String) {
        // Read and write go to separate callback methods; any stored values they share live in the
        // callback, not here.
        callBack.storageGet(data, jsCallBackName)
    }

    /**
     * 判断是否安装APP
     * {"data":"QQ","jsCallBack":"null","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun third_isInstall(data: String, jsCallBackName: String) {
        // The documented call passes the literal text "null" as the callback name; it is forwarded
        // as that four-letter string, not as a Kotlin null.
        callBack.isInstall(data, jsCallBackName)
    }

    /**
     * web页面通知Native关闭当前网页
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun router_close(data: String, jsMethodName: String) {
        // The second parameter is named jsMethodName here but fills the same callback-name slot as
        // jsCallBackName elsewhere.
        callBack.routerClose(data, jsMethodName)
    }

    /**
     * web页面通知Native跳转新页面
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun router_open(data: String, jsCallBackName: String) {
        callBack.routerOpen(data, jsCallBackName)
    }

    /**
     * web页面通知Native重定向新页面
     * {"data":"XXXX","jsCallBack":"XXXX","jsOnLoad":"XXXX"}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun router_replace(data: String, jsCallBackName: String) {
        // router_open and router_replace go to different callback methods, so opening and
        // replacing pages can be handled differently.
        callBack.routerReplace(data, jsCallBackName)
    }


    /**
     * web页面通知Native分享数据配置
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun share_config(data: String, jsCallBackName: String) {
        // Configuring and opening the share panel arrive as separate calls, and this class keeps
        // nothing, so anything share_open needs from share_config has to be kept by the callback.
        callBack.shareConfig(data,jsCallBackName)
    }

    /**
     * web页面通知Native打开分享面板
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun share_open(data: String, jsCallBackName: String) {
        callBack.shareOpen(data,jsCallBackName)
    }


    /**
     * web页面通知Native调起微信分享
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun share_wechat(data: String, jsCallBackName: String) {
        callBack.shareWeChat(data,jsCallBackName)
    }

    /**
     * web页面通知Native直接分享图片到目标平台
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun share_image(data: String, jsCallBackName: String) {
        callBack.shareImage(data,jsCallBackName)
    }

    /**
     * web页面通知Native预览指定图片
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun image_preview(data: String, jsCallBackName: String) {
        callBack.imagePreview(data,jsCallBackName)
    }

    /**
     * web页面通知Native选择图片
     * {"count":1,"multiple":false,"sourceType":["alnum","camera"]}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun image_picker(data: String, jsCallBackName: String) {
        // The documented payload here is a bare object with count, multiple and sourceType fields,
        // yet it is still forwarded as one unparsed string.
        callBack.imagePicker(data,jsCallBackName)
    }

    /**
     * web页面通知Native保存图片到相册
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun image_save(data: String, jsCallBackName: String) {
        callBack.imageSave(data,jsCallBackName)
    }

    /**
     * web页面通知Native上传图片
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun image_upload(data: String, jsCallBackName: String) {
        callBack.imageUpload(data,jsCallBackName)
    }

    /**
     * web页面通知Native修改标题栏标题
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun ui_navigationBar_setTitle(data: String, jsCallBackName: String) {
        callBack.uiNavigationBarSetTitle(data,jsCallBackName)
    }

    /**
     * web页面通知Native配置标题栏右按钮
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun ui_navigationBar_setRightButton(type: String, jsCallBackName: String) {
        // The first parameter is named type, yet it is forwarded in the same payload position that
        // the other methods call data.
        callBack.uiNavigationBarSetRightButton(type,jsCallBackName)
    }

    /**
     * web页面通知Native修改标题栏颜色
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun ui_navigationBar_setColor(data: String, jsCallBackName: String) {
        callBack.uiNavigationBarSetColor(data,jsCallBackName)
    }

    /**
     * web页面通知Native获取基本配置信息
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun config_getAll(data: String, jsCallBackName: String) {
        callBack.configGetAll(data,jsCallBackName)
    }

    /**
     * web页面通知Native禁止系统Back键(禁止手势滑动返回键)
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun config_setBackEnable(data: String, jsCallBackName: String) {
        // Only forwards the request; whether the system Back key or back gesture is actually
        // blocked depends on what the callback and its Activity do with it.
        callBack.setBackEnable(data,jsCallBackName)
    }

    /**
     * web页面通知Native获取用户信息
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun user_getInfo(data: String, jsCallBackName: String) {
        callBack.userGetInfo(data,jsCallBackName)
    }

    /**
     * web页面通知Native需要打点
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun stat(data: String, jsCallBackName: String) {
        // The only method whose JavaScript name has no category prefix, so its exposed name is
        // just stat.
        callBack.stat(data,jsCallBackName)
    }

    /**
     * web页面通知Native浏览任务
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun task_browser(data: String, jsCallBackName: String) {
        callBack.taskBrowser(data,jsCallBackName)
    }

    /**
     * web页面通知Native开启扫一扫
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun scan_blind(data: String, jsCallBackName: String) {
        callBack.scanBlind(data,jsCallBackName)
    }

    /**
     * web页面通知Native开启摇一摇
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    fun shake_ShakeItOff(data: String, jsCallBackName: String) {
        // The JavaScript name is shake_ShakeItOff while the callback method is startShakeItOff, so
        // a search for one name will not find the other.
        callBack.startShakeItOff(data,jsCallBackName)
    }

    /**
     * web页面通知Native开始指定停留时间类型
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun oldTask_browser_start(data: String, jsCallBackName: String) {
        callBack.oldTaskBrowserStart(data,jsCallBackName)
    }

    /**
     * web页面通知Native获取指定停留时间类型剩余时间
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun oldTask_browser_getLeftTime(data: String, jsCallBackName: String) {
        // Pairs with oldTask_browser_start; since this class keeps no state, any remaining time
        // can only come from what the callback recorded when the start call arrived.
        callBack.oldTaskBrowserGetLeftTime(data,jsCallBackName)
    }

    /**
     * web页面通知Native启动指定分享类型
     * {"data":"","jsCallBack":"","jsOnLoad":""}
     */
    @JavascriptInterface
    @Suppress("UNUSED_PARAMETER")
    @Throws(JSONException::class)
    fun oldTask_articleShare_start(data: String, jsCallBackName: String) {
        // Forwarded like the other oldTask_ entries, with any result reaching the page only
        // through the named JavaScript callback.
        callBack.oldTaskArticleShareStart(data,jsCallBackName)
    }

}
