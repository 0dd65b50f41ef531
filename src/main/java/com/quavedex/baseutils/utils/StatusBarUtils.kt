/*
 * Clears the fullscreen flag so the status bar shows again, then lets the window lay out across
 * the whole screen without limits, so content can be drawn under it.
 */
package com.quavedex.baseutils.utils

import android.app.Activity
import android.view.WindowManager

/**
 * desc   : 设置状态栏相关工具类
 */
object StatusBarUtils {

    /**
     * 设置Activity全屏透明
     */
    @JvmStatic
    fun setStatusBarFullTransparent(activity: Activity) {
        val attrs = activity.window.attributes
        // AND with the inverse clears only the fullscreen bit and keeps every other flag.
        attrs.flags = attrs.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())//清除全屏标志
        activity.window.attributes = attrs
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
