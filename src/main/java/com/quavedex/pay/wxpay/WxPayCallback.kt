package com.quavedex.pay.wxpay

/**
 * Exactly one of these methods runs for each WxPayManager.startPay call.
 */
interface WxPayCallback {
    fun onComplete()

    fun onError()

    fun onCancel()

    fun onAuthDenied()

    fun onNotInstalled()

    fun onWxVersionNotSupport()
}
