/*
 * Runs a lambda on the main thread by posting it through a new main-looper Handler each time.
 */
package com.quavedex.picture.pictureupload

import android.os.Handler
import android.os.Looper

object MainThreadUtil {


    fun sendMessage(run: () -> Unit) {
        Handler(Looper.getMainLooper()).post { run() }
    }
}
