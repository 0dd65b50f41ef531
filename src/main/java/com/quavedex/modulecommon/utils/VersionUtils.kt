/*
 * Reports the app version, with a locally stored override replacing the real one until it is
 * removed.
 */
package com.quavedex.modulecommon.utils

import com.quavedex.bbutils.BBLocalUtils
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object VersionUtils {

    @JvmStatic
    fun getRealVersionName(): String {
        return com.quavedex.baseutils.utils.AppUtils.getAppVersion()
    }

    @JvmStatic
    fun getVersionName(): String {
        val fakeVersionName = BBLocalUtils.getString("fakeVersionName")
        if (fakeVersionName.isNotEmpty()) {
            return fakeVersionName
        }
        return getRealVersionName()
    }

    @JvmStatic
    fun getFakeVersionName(): String {
        val fakeVersionName = BBLocalUtils.getString("fakeVersionName") ?: ""
        return fakeVersionName
    }

    @JvmStatic
    fun setVersionName(versionName: String): Boolean {
        // Accepts three dot-separated numbers: the first from 1 to 99 with no leading zero, the
        // other two from 0 to 99. For example, 2.10.0 passes, while 0.1.0 and 1.2 fail.
        if (Pattern.matches("^([1-9]\\d|[1-9])(\\.([1-9]\\d|\\d)){2}$", versionName)) {
            BBLocalUtils.putString("fakeVersionName", versionName)
            return true
        }
        return false
    }

    @JvmStatic
    fun resetVersionName() {
        // After removal, getVersionName falls back to the real version.
        BBLocalUtils.removeString("fakeVersionName")
    }
}
