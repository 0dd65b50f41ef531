package com.quavedex.baiping.moduleh5.page.qrscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * 二维码解码：图片文件（相册选图）或相机预览帧（YUV）。
 */
object QRCodeDecoder {

    private fun hints(formats: Collection<BarcodeFormat>?, characterSet: String?): Map<DecodeHintType, Any> {
        val hints = HashMap<DecodeHintType, Any>()
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats?.toList() ?: listOf(BarcodeFormat.QR_CODE)
        hints[DecodeHintType.TRY_HARDER] = true
        hints[DecodeHintType.CHARACTER_SET] = characterSet ?: "utf-8"
        return hints
    }

    /**
     * Decodes the QR code in the picture at [path] (scaled down to at most 800 px per side);
     * "" when the file can't be read or holds no code. Runs on the caller's thread.
     */
    fun syncDecodeQRCode(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / sample > 800 || bounds.outHeight / sample > 800) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return ""
        return syncDecodeQRCode(bitmap)
    }

    fun syncDecodeQRCode(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        return decode(RGBLuminanceSource(width, height, pixels), null, null)?.text ?: ""
    }

    /** Decodes one camera preview frame (NV21, landscape); null when it holds no code. */
    fun decodeFrame(data: ByteArray, width: Int, height: Int, formats: Collection<BarcodeFormat>?, characterSet: String?): Result? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return decode(source, formats, characterSet)
    }

    private fun decode(source: LuminanceSource, formats: Collection<BarcodeFormat>?, characterSet: String?): Result? {
        val reader = MultiFormatReader()
        return try {
            reader.decode(BinaryBitmap(HybridBinarizer(source)), hints(formats, characterSet))
        } catch (e: Exception) {
            try {
                // Light codes on a dark background: try the inverted picture.
                reader.decode(BinaryBitmap(HybridBinarizer(source.invert())), hints(formats, characterSet))
            } catch (e2: Exception) {
                null
            }
        } finally {
            reader.reset()
        }
    }
}
