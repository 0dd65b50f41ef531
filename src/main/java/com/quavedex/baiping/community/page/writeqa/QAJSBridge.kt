/*
 * Exposes methods that a WebView page calls through JavascriptInterface, and hands each one to a
 * CallBack implementation. Most methods read one field from a JSON string argument and pass it on.
 * Every method except router_close wraps its work in try/catch and only prints the stack trace on
 * failure. So a malformed call from the page, or an exception thrown by the callback, is swallowed
 * instead of reaching the page.
 */
package com.quavedex.baiping.community.page.writeqa

import android.webkit.JavascriptInterface

import org.json.JSONObject

class QAJSBridge(private val callBack: CallBack) {

    /**
     * 路由关闭
     */
    @JavascriptInterface
    fun router_close(type: String, jsMethodName: String) {
        // Neither argument is read, and there is no try/catch here, so an exception from close()
        // is not caught in this method.
        callBack.close()
    }

    /**
     * 路由跳转：替换界面
     * { "url": "..." }
     */
    @JavascriptInterface
    fun router_replace(data: String, jsCallBack: String) {
        try {
            // getString throws JSONException when data is not a JSON object or has no "url" key.
            // The catch below then skips replace() entirely. The jsCallBack name is not forwarded.
            val url = JSONObject(data).getString("url")
            callBack.replace(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 路由跳转，非替换
     * { "url": "..." }
     */
    @JavascriptInterface
    fun router_open(data: String, jsCallBack: String) {
        try {
            // Same parsing as router_replace. For example, {"url":"x"} calls open("x"), while {}
            // only prints the exception.
            val url = JSONObject(data).getString("url")
            callBack.open(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示Toast
     * { "text": "..." }
     */
    @JavascriptInterface
    fun ui_toast_show(data: String, jsCallBack: String) {
        try {
            // Unlike the router methods, jsCallBack is forwarded so the implementation can answer
            // the page.
            val text = JSONObject(data).getString("text")
            callBack.uiToastShow(text, jsCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示局部加载动画，透传文本用于加载过程中的提示
     * {"text": "..."}
     */
    @JavascriptInterface
    fun ui_loading_show(data: String, jsCallBack: String) {
        try {
            // A missing "text" key means the loading view is never shown, because the exception
            // skips uiLoadingShow.
            val text = JSONObject(data).getString("text")
            callBack.uiLoadingShow(text, jsCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏 局部加载动画
     */
    @JavascriptInterface
    fun ui_loading_hide(data: String, jsCallBack: String) {
        try {
            // The data argument is not parsed or forwarded; only jsCallBack reaches the callback.
            callBack.uiLoadingHide(jsCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏 全屏加载动画
     */
    @JavascriptInterface
    fun ui_loadingPage_hide(data: String, jsCallBack: String) {
        try {
            callBack.uiLoadingPageHide(jsCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新发布上传状态
     */
    @JavascriptInterface
    fun editor_updateStatus(data: String, jsCallBack: String) {
        try {
            // The raw JSON string is passed through unparsed, so the CallBack implementation must
            // parse it itself.
            callBack.editorUpdateStatus(data, jsCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Android invokes JavascriptInterface methods on a WebView background thread, not the main
     * thread. Implementations that touch views must switch threads themselves.
     */
    interface CallBack {
        fun close()
        fun replace(url: String)
        fun open(url: String)
        fun uiToastShow(text: String, jsCallBack: String)
        fun uiLoadingShow(text: String, jsCallBack: String)
        fun uiLoadingHide(jsCallBack: String)
        fun uiLoadingPageHide(jsCallBack: String)
        fun editorUpdateStatus(data: String, jsCallBack: String)
    }
}
