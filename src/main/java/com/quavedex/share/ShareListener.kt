/*
 * Receives share results: success, cancellation, or an error carrying a ShareErrorCode value and a
 * message.
 */
package com.quavedex.share

interface ShareListener {
    fun onSuccess()
    fun onCancel()
    fun onError(code: Int, msg: String)
}
