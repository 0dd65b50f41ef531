package com.quavedex.basepicture.utils

import android.os.Build

object Utils {

    /**
     * From Android Q (API 29) media is read through content URIs, so a MediaEntity's path holds a
     * content URI string there and a file path below it.
     */
    @JvmStatic
    fun isAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
