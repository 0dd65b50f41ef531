/*
 * Sends error messages to Logcat under one fixed tag.
 */
package com.quavedex.basescan.utils

import android.util.Log

object LogUtils {
    private const val TAG = "BaseScan"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
