@file:JvmName("FlutterSharePosterActivityKt")

package com.quavedex.baiping.module_flutter.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import android.widget.ScrollView

/**
 * Height is the sum of the FrameLayout's children, not the visible height, so content below the
 * fold is captured. For example, children of 400 and 1200 px give a 1600 px tall bitmap. Child 0
 * must be a FrameLayout, or the cast throws.
 */
internal fun scrollView2Bitmap(scrollView: ScrollView): Bitmap {
    var h = 0
    val frameLayout = scrollView.getChildAt(0) as FrameLayout
    for (i in 0 until frameLayout.childCount) {
        h += frameLayout.getChildAt(i).height
    }
    val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    scrollView.draw(canvas)
    return bitmap
}
