/*
 * Receives the startAuth outcome on the main thread: the parsed AuthResult on success, otherwise
 * onError.
 */
package com.quavedex.pay.alipay

interface AliPayAuthCallback {
    fun onSuccess(resultBean: AuthResult)

    fun onError()
}
