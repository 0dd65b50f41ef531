/*
 * Receives the code and message of a finished face verification.
 */
package com.quavedex.face

interface FaceCallBackListener {
    fun onResult(code: String, msg: String)
}
