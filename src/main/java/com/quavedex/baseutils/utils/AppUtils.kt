/*
 * Helpers for the running app: screen orientation, process name, restart and version name; restart
 * and version read the application held by BaseUtils.
 */
package com.quavedex.baseutils.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Process
import com.quavedex.baseutils.BaseUtils

/**
 * 应用相关工具
 */
object AppUtils {

    /**
     * 固定竖屏。Android 8.0上透明主题的页面固定方向会抛异常，此时不固定
     */
    @JvmStatic
    fun fixedOrientation(activity: Activity) {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            // The IllegalStateException is swallowed only on API 26 (Android 8.0), which leaves
            // the orientation unchanged; on every other level it is rethrown.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) throw e
        }
    }

    /** 当前进程名，取不到时为null */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName()
        }
        // Before API 28 the name comes from the running process whose pid matches this one; it is
        // null if the service or that entry is missing.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val pid = Process.myPid()
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /** 重启应用：清栈打开启动页并结束当前进程 */
    @JvmStatic
    fun restartApp() {
        val context = BaseUtils.application
        // Without a launch intent it returns before killing the process, so the app keeps running.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK lets the application context start an activity, and CLEAR_TASK drops the
        // existing activities so the launch activity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    /** 应用版本名 */
    @JvmStatic
    fun getAppVersion(): String {
        val context = BaseUtils.application
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
