/*
 * Renders text as a square black-and-white QR code bitmap; its side is the given dp size converted
 * to pixels and is never below 1.
 */
package com.quavedex.baseutils.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.quavedex.baseutils.ext.dp2px

/**
 * 二维码生成
 */
object ZxingUtils {

    /** 内容生成黑白二维码，边长size dp(默认100dp) */
    @JvmStatic
    @JvmOverloads
    fun createCode(context: Context, content: String, size: Float = 100f): Bitmap {
        val px = context.dp2px(size).coerceAtLeast(1)
        // UTF-8 lets non-ASCII content encode, M sets the error correction level, and MARGIN 1
        // keeps a one-module quiet zone.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, px, px, hints)
        val pixels = IntArray(px * px)
        for (y in 0 until px) {
            for (x in 0 until px) {
                // Fills row by row at index y * px + x; set modules are black and the rest white.
                pixels[y * px + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, px, px, Bitmap.Config.ARGB_8888)
    }
}
