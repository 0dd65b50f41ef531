/*
 * Passes a WeChat Pay result to a named JavaScript callback in the web fragment. Completion sends
 * true; error, cancel, denied authorization, a missing app and an unsupported app version all send
 * false, so the page cannot tell these failures apart.
 */
package com.quavedex.baiping.moduleh5.page.webview

import com.quavedex.pay.wxpay.WxPayCallback

internal class WxPayResultCallback(
    private val fragment: DefaultWebFragment,
    private val jsCallBackName: String
) : WxPayCallback {

    override fun onComplete() {
        fragment.sendJsCallBack(jsCallBackName, true)
    }

    override fun onError() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onCancel() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onAuthDenied() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onNotInstalled() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onWxVersionNotSupport() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }
}
