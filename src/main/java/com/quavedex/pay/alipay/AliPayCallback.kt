/*
 * Receives the startPay outcome on the main thread, one method per status code in
 * AliPayResultBean.
 */
package com.quavedex.pay.alipay

interface AliPayCallback {
    fun onComplete()

    fun onDealing()

    fun onCancel()

    fun onError()

    fun onNetWorkError()
}
