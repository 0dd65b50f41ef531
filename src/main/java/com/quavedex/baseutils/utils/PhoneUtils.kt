/*
 * Wraps the library's device-identity getters. Each getter first checks READ_PHONE_STATE against
 * the passed context and returns null when it is not granted. Only in that case does it call the
 * library. isPhone needs no permission and is passed straight through.
 */
package com.quavedex.baseutils.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PhoneUtils {

    @JvmStatic
    val isPhone: Boolean
        get() = com.blankj.utilcode.util.PhoneUtils.isPhone()

    /**
     * The lint warnings for missing permissions and hardware IDs are suppressed because the
     * permission is checked at runtime just below.
     */
    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(context: Context): String? {
        // The context is used only for this check. The library getter is called without it.
        return if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            null
        } else {
            com.blankj.utilcode.util.PhoneUtils.getDeviceId()
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String? {
        return if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            null
        } else {
            com.blankj.utilcode.util.PhoneUtils.getIMEI()
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getMEID(context: Context): String? {
        return if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            null
        } else {
            com.blankj.utilcode.util.PhoneUtils.getMEID()
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMSI(context: Context): String? {
        return if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            null
        } else {
            com.blankj.utilcode.util.PhoneUtils.getIMSI()
        }
    }
}
