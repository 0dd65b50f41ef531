/*
 * Converts bitmaps to and from base64, shrinks them to size limits, and draws a view's whole
 * content into a bitmap.
 */
package com.quavedex.baseutils.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import java.io.ByteArrayOutputStream

/**
 * Bitmap工具
 */
object BitmapUtils {

    /** base64(可带"data:image/...;base64,"前缀)转Bitmap，空或无法解码时为null */
    @JvmStatic
    fun base642Bitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        // When "base64," is absent the whole string is decoded, so bare base64 works too.
        val data = base64.substringAfter("base64,")
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            // Malformed base64 gives null here; valid base64 that is not an image gives null from
            // decodeByteArray.
            null
        }
    }

    /** Bitmap转base64(PNG，无前缀) */
    @JvmStatic
    fun bitmap2Base64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * 宽超过maxWidth时等比缩到maxWidth，高超过maxHeight时保留顶部maxHeight
     */
    @JvmStatic
    fun scaleTopCrop(bitmap: Bitmap, maxWidth: Int = 750, maxHeight: Int = 600): Bitmap {
        var result = bitmap
        if (result.width > maxWidth) {
            // Keeps the aspect ratio: with the defaults, 1500x2000 becomes 750x1000, and the crop
            // below then makes it 750x600. The height is at least 1, so a very wide image still
            // has one.
            val height = (result.height * maxWidth.toFloat() / result.width).toInt().coerceAtLeast(1)
            result = Bitmap.createScaledBitmap(result, maxWidth, height, true)
        }
        if (result.height > maxHeight) {
            result = Bitmap.createBitmap(result, 0, 0, result.width, maxHeight)
        }
        // If neither limit is exceeded, the same bitmap instance is returned.
        return result
    }

    /**
     * 把View(滚动容器取其全部内容高度)画成Bitmap，白底；尺寸为0时为null
     */
    @JvmStatic
    fun scrollView2Bitmap(view: View): Bitmap? {
        var height = view.height
        if (view is ViewGroup) {
            var content = 0
            // Sums the heights of the direct children, so a scroll container with one child yields
            // that child's full height rather than only the visible part.
            for (i in 0 until view.childCount) content += view.getChildAt(i).height
            if (content > height) height = content
        }
        if (view.width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
