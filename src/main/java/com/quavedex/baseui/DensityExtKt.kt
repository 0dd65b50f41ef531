/*
 * Converts dp to whole pixels and reads the display width from the default display's metrics;
 * toInt drops the fraction, e.g. 1 dp at density 2.75 gives 2 px.
 */
package com.quavedex.baseui

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/** dp转px(取整) */
fun Context.dp2px(dpValue: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()

/** 屏幕宽度(px)，取不到WindowManager时为0 */
fun getDisplayWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return 0
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}
