package com.quavedex.modulecommon.ext

import android.content.Context
import android.content.pm.PackageManager

/**
 * 第三方应用安装检查
 */
object ThirdApkHelper {

    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    fun isAliPayInstalled(context: Context?): Boolean = isAppInstalled(context, ALIPAY_PACKAGE)

    /**
     * Only NameNotFoundException counts as not installed; a null context or package name counts as
     * not installed.
     */
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
