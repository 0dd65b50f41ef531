package com.quavedex.picture.pictureupload

import android.graphics.BitmapFactory
import android.util.Size

/**
 * True for http and https links, which are already on the server.
 */
fun String.isNetWorkPrefix(): Boolean = startsWith("http://") || startsWith("https://")

/**
 * Pixel size of the image file, read from its header only; 0 x 0 when it cannot be read.
 */
fun getImageSize(path: String): Size {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    return Size(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
}
