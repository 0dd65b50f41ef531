/*
 * Converts dp to whole pixels for this context's display, dropping any fraction.
 */
package com.quavedex.bbui.ext

import android.content.Context
import android.util.TypedValue

fun Context.dp2px(dpValue: Float): Int {
    val scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, this.resources.displayMetrics)
    return (scale.toInt())
}
