/*
 * Single-method callback that reports whether an authorization check passed.
 */
package com.quavedex.modulecommon.net.service.bridge

interface AuthCallBack {
    fun callBack(isAuthOk: Boolean)
}
