/*
 * Passes the result of an Alipay payment to a named JavaScript callback in the web fragment. Only
 * completion sends true.
 */
package com.quavedex.baiping.moduleh5.page.webview

import com.quavedex.pay.alipay.AliPayCallback

internal class AliPayResultCallback(
    private val fragment: DefaultWebFragment,
    private val jsCallBackName: String
) : AliPayCallback {

    override fun onComplete() {
        fragment.sendJsCallBack(jsCallBackName, true)
    }

    /**
     * A payment still being processed is reported to the page as false, the same as a failure.
     */
    override fun onDealing() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onCancel() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onNetWorkError() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }

    override fun onError() {
        fragment.sendJsCallBack(jsCallBackName, false)
    }
}
