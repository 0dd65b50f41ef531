/*
 * Extensions for an immersive status bar: content is drawn under a transparent bar with light or
 * dark icons, and views are padded by the bar's height.
 */
package com.quavedex.baseutils.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** 状态栏高度(px) */
fun Context.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Falls back to the system resources when the context's resources lack the dimen.
    return if (id > 0) resources.getDimensionPixelSize(id) else DensityUtils.getStatusBarHeight()
}

/** 沉浸式：内容延伸到透明状态栏下，状态栏文字为浅色 */
fun Activity.immersive(context: Context) {
    setStatusBar(darkText = false)
}

/** 沉浸式且状态栏文字为深色 */
fun Activity.darkMode(context: Context) {
    setStatusBar(darkText = true)
}

private fun Activity.setStatusBar(darkText: Boolean) {
    // FLAG_TRANSLUCENT_STATUS would override statusBarColor, and DRAWS_SYSTEM_BAR_BACKGROUNDS is
    // needed for the transparent colour to apply.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    // Assigning replaces any earlier systemUiVisibility flags. Below API 23 the light-bar flag is
    // never added, so darkText has no effect there.
    window.decorView.systemUiVisibility = flags
}

/** 顶部加上状态栏高度的内边距(沉浸式下让出状态栏) */
fun View.setStatusBarPadding() {
    // Each call adds the height again on top of the existing top padding.
    setPadding(paddingLeft, paddingTop + context.statusBarHeight(), paddingRight, paddingBottom)
}
