/*
 * Reports whether the device runs API level 29 (Android 10) or later.
 */
package com.quavedex.baseutils.utils

import android.os.Build

object SdkVersionUtils {
    /** 是否Android 10(Q)及以上 */
    @JvmStatic
    fun checkedAndroid_Q(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
