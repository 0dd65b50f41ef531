// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.modules.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runs onGranted when every permission is held; otherwise asks for the missing ones and runs onDenied. */
fun Activity.checkPermissions(permissions: Array<String>, onGranted: () -> Unit, onDenied: (() -> Unit)? = null) {
    val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) {
        onGranted()
    } else {
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), 0)
        onDenied?.invoke()
    }
}
