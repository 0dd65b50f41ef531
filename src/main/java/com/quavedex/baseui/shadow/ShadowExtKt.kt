package com.quavedex.baseui.shadow

import android.content.Context
import android.util.TypedValue

/** dp转px，保留小数 */
fun Context.dpf2pxf(dpValue: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics)
