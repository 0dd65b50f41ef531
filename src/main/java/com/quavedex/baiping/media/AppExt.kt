/*
 * Kotlin extension helpers for Glide image loading, mm:ss formatting, screen size, dp/px
 * conversion, RecyclerView orientation and compound drawables. The functions do not depend on one
 * another. The three @JvmName functions at the end forward to the Context extensions so Java
 * callers get plain static names.
 */
package com.quavedex.baiping.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import java.util.Locale
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.load(url: Any, corner: Int = 0) {
    val builder = Glide.with(context)
        .load(url)
    // A zero corner loads the image untouched. Otherwise it is rounded with this radius and zero
    // margin, then centre-cropped, in that order.
    if (corner != 0) {
        builder.apply(
            RequestOptions()
                .transform(RoundedCornersTransformation(corner, 0), CenterCrop())
        )
    }
    builder.into(this)
}

/**
 * Minutes are not capped at 59 and the seconds are the remainder, so 125000 ms gives "02:05" and
 * 3725000 ms gives "62:05".
 */
fun Long.toDateString(): String {
    return String.format(
        Locale.CHINA,
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(this),
        TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                this
            )
        )
    )
}

val Context.displayHeight: Int
    get() {
        // Returns 0 when no window manager service is available. Otherwise it reports the default
        // display's pixel height.
        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return 0
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }


val Context.displayWidth: Int
    get() {
        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return 0

        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

fun Context.dp2px(dpValue: Float): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
    // 0.5, which gives 28 px.
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.px2dp(pxValue: Int): Float {
    // No rounding here, so 28 px at density 2.75 gives about 10.18 dp.
    return pxValue / resources.displayMetrics.density
}

fun RecyclerView.asVertical() {
    this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
}

fun RecyclerView.asHorizontal() {
    this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
}

fun TextView.updateDrawable(
    top: Drawable? = null,
    left: Drawable? = null,
    bottom: Drawable? = null,
    right: Drawable? = null
) {
    // Left and right are passed as the relative start and end slots, so they swap sides in
    // right-to-left layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
}

@JvmName("displayWidthOf")
fun getDisplayWidth(context: Context): Int = context.displayWidth

@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Float): Int = context.dp2px(dpValue)

@JvmName("displayHeightOf")
fun getDisplayHeight(context: Context): Int = context.displayHeight
