/*
 * Screen-size and unit helpers on Context. Width and height come from the default display's
 * metrics, and the conversions use the resources' display metrics.
 */
package com.quavedex.baseutils.ext

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

fun Context.getDisplayWidth(): Int {
        // Stays 0 if no window manager service is returned.
        var width = 0
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            width = dm.widthPixels
        }
        return width
    }

fun Context.getDisplayHeight(): Int {
        var height = 0
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            height = dm.heightPixels
        }
        return height
    }

fun Context.dp2px(dpValue: Float): Int {
    // The value is multiplied by density and toInt() truncates, so 1.5dp at density 2.75 gives
    // 4.125, which becomes 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue,
        resources.displayMetrics
    ).toInt()
}

fun Context.sp2px(spValue: Float): Int {
    // The sp conversion also applies the user's font scale.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, spValue,
        resources.displayMetrics
    ).toInt()
}

fun Context.px2dp(pxValue: Int): Float {
    // Inverse of dp2px with no rounding; 100px at density 2.0 gives 50.0.
    return pxValue / resources.displayMetrics.density
}
