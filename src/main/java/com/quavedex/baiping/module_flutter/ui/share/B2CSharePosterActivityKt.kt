/*
 * Draws a ScrollView's full content, not only its visible part, into an ARGB_8888 bitmap whose
 * width is the view's width and whose height is the sum of the child heights.
 */
@file:JvmName("B2CSharePosterActivityKt")

package com.quavedex.baiping.module_flutter.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import android.widget.ScrollView

fun scrollView2Bitmap(scrollView: ScrollView): Bitmap {
    // Requires a laid-out view whose first child is a FrameLayout.
    val scrollContent: FrameLayout = scrollView.getChildAt(0) as FrameLayout
    var h = 0
    for (i in 0 until scrollContent.childCount) {
        h += scrollContent.getChildAt(i).height
    }
    val bitmap = Bitmap.createBitmap(
        scrollView.width, h,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    scrollView.draw(canvas)
    return bitmap
}
