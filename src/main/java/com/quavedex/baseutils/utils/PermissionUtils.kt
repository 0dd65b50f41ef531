/*
 * Checks runtime permissions. lacksPermissions inverts the library's isGranted. Each
 * needPermission overload requests the whole array as soon as any one entry is denied. It returns
 * whether a request was started, so the caller knows to wait for the permission result callback.
 */
package com.quavedex.baseutils.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * desc   : 权限相关工具类
 */
object PermissionUtils {

    /**
     * 判断是否缺少权限
     */
    @JvmStatic
    fun lacksPermissions(vararg permissions: String): Boolean {
        return !com.blankj.utilcode.util.PermissionUtils.isGranted(*permissions)
    }

    /**
     * 动态申请权限
     */
    @JvmStatic
    fun needPermission(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        // Any exception from the check or the request is printed and the call returns false,
        // meaning no request was made. The Fragment overload has no such catch.
        try {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) ==
                        PackageManager.PERMISSION_DENIED) {
                    //注意可以同时申请多个权限请求
                    activity.requestPermissions(permissions, requestCode)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun needPermission(fragment: Fragment, permissions: Array<String>, requestCode: Int): Boolean {
        // The fragment must be attached, because fragment.context!! throws otherwise.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                            fragment.context!!,
                            permission) == PackageManager.PERMISSION_DENIED) {
                //注意可以同时申请多个权限请求
                fragment.requestPermissions(permissions, requestCode)
                return true
            }
        }
        // An empty array, or one where every permission is granted, gives false.
        return false
    }
}
