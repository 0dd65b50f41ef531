package com.quavedex.baiping.modulemessage.net.im.base

/**
 * What to do with a [Resource]: onSuccess gets the data; error and loading do nothing unless
 * overridden.
 */
abstract class OnResourceParseCallback<T> {
    abstract fun onSuccess(data: T)
    open fun onError(code: Int, message: String?) {}
    open fun onLoading(data: T?) {}
}
