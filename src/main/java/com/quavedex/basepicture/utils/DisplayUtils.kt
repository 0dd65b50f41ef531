package com.quavedex.basepicture.utils

import android.content.Context

/** Width of the display in pixels. */
fun getDisplayWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

/** Height of the display in pixels. */
fun getDisplayHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}
