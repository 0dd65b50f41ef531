/*
 * Passes bitmap save and compress calls straight to the library, adding Kotlin default arguments
 * so callers can leave out format, quality and recycle. Saving defaults to PNG at quality 100 and
 * does not recycle the source. No state is kept, and each call returns the library result
 * unchanged.
 */
package com.quavedex.baseutils.utils

import android.graphics.Bitmap
import java.io.File
import com.blankj.utilcode.util.ImageUtils as BlankJImageUtils

/**
 * ================================================
 * Usage:图片工具类 压缩 保存 缩放
 * ================================================
 */
object ImageUtils {

    /**
     * Returns the library's success flag for writing the bitmap to path.
     */
    @JvmStatic
    fun saveBitmap(
        bitmap: Bitmap,
        path: String,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
        recycle: Boolean = false
    ): Boolean {
        return BlankJImageUtils.save(
            bitmap,
            path,
            compressFormat,
            quality,
            recycle
        )
    }

    /**
     * Returns the saved File, or null, exactly as the library reports it.
     */
    @JvmStatic
    fun saveBitmapToAlbum(
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
        recycle: Boolean = false
    ): File? {
        return BlankJImageUtils.save2Album(
            bitmap,
            compressFormat,
            quality,
            recycle
        )
    }

    /**
     * Scale factors are passed through as they are; 0.5f and 0.5f ask for half width and half
     * height.
     */
    @JvmStatic
    fun compressByScale(
        src: Bitmap,
        scaleWidth: Float,
        scaleHeight: Float,
        recycle: Boolean = false
    ): Bitmap? {
        return BlankJImageUtils.compressByScale(
            src,
            scaleWidth,
            scaleHeight,
            recycle
        )
    }

    /**
     * The overload is chosen by argument type: an Int quality such as 80 picks this one, and a
     * Long such as 80L picks the byte-limit variant below.
     */
    @JvmStatic
    fun compressByQuality(
        src: Bitmap,
        quality: Int,
        recycle: Boolean = false
    ): ByteArray? {
        return BlankJImageUtils.compressByQuality(
            src,
            quality,
            recycle
        )
    }

    /**
     * Takes a byte ceiling instead of a quality, so callers pass a Long such as 100_000L.
     */
    @JvmStatic
    fun compressByQuality(
        src: Bitmap,
        maxByteSize: Long,
        recycle: Boolean = false
    ): ByteArray? {
        return BlankJImageUtils.compressByQuality(
            src,
            maxByteSize,
            recycle
        )
    }
}
