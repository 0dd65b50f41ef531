package com.quavedex.baiping.modulemessage.net.im.base

/**
 * The result of one IM SDK call: its value, or the SDK's error code and message.
 */
interface ResultCallBack<T> {
    fun onSuccess(value: T)
    fun onError(error: Int, errorMsg: String?)
}
