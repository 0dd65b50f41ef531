package com.quavedex.basescan.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

object Utils {

    fun dp2px(context: Context, dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics
        ).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics
        )
    }

    /**
     * True while the screen is taller than wide (the scan screens rotate camera frames by 90°
     * then).
     */
    fun isPortrait(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
