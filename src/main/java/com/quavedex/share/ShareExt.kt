/*
 * Asks PackageManager about each package name and returns true if any lookup succeeds, or if the
 * list is empty.
 */
package com.quavedex.share

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun Context.isPackageInstalled(packages: Array<String>): Boolean {
    if (packages.isEmpty()) return true
    var pkgInfo: PackageInfo? = null
    packages.forEach { pkg ->
        try {
            // A lookup that throws leaves pkgInfo unchanged, so one earlier success survives later
            // failures.
            pkgInfo = packageManager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES)
        } catch (ignore: Exception) {
        }
    }
    return pkgInfo != null
}
