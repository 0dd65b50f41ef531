package com.quavedex.picture.picturesave

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs

/**
 * Loading, cropping and saving of bitmaps for the editor, crop and share screens.
 */
object BitmapUtil {
    /** Crop ratios offered by the editor (width / height): 3:4, 4:3 and 1:1. */
    private val RATIOS = floatArrayOf(0.75f, 4f / 3f, 1f)

    /**
     * Decodes a file path or content uri, scaled down so the longer side is at most 2048 px;
     * null when it is not an image.
     */
    fun loadBitmap(context: Context, path: String): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open(context, path)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            open(context, path)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun open(context: Context, path: String) =
        if (path.startsWith("content://") || path.startsWith("file://")) {
            context.contentResolver.openInputStream(Uri.parse(path))
        } else {
            File(path).inputStream()
        }

    /**
     * The supported crop ratio nearest to ratio (width / height).
     */
    fun getBestRatio(ratio: Float): Float = RATIOS.minByOrNull { abs(it - ratio) } ?: 1f

    /**
     * Writes the bitmap as JPEG to path, creating the folder; false on failure.
     */
    fun saveBitmap2Local(bitmap: Bitmap, path: String): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Centre crop to the nearest supported ratio.
     */
    fun cropByRatio(bitmap: Bitmap?): Bitmap {
        if (bitmap == null) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val ratio = getBestRatio(bitmap.width * 1.0f / bitmap.height)
        var width = bitmap.width
        var height = (width / ratio).toInt()
        if (height > bitmap.height) {
            height = bitmap.height
            width = (height * ratio).toInt()
        }
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    /**
     * Draws the view (measured at its current size, or wrapped if it has none) on a white bitmap.
     */
    fun getBitmapFromView(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves the bitmap as name under the app's pictures folder and, when addToGallery is set, also
     * into the system gallery. The callback gets the saved file's path, or null when saving failed.
     */
    fun saveBitMap2Pictures(context: Context, bitmap: Bitmap, name: String, callback: ((String?) -> Unit)? = null, addToGallery: Boolean = true): Boolean {
        val path = FilePath.PATH_FOR_TEMP(context) + name
        val saved = saveBitmap2Local(bitmap, path)
        if (saved && addToGallery) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + FilePath.PATH_BAIPING)
                    }
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                        context.contentResolver.openOutputStream(uri)?.use { out -> File(path).inputStream().use { it.copyTo(out) } }
                    }
                } else {
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        callback?.invoke(if (saved) path else null)
        return saved
    }
}
