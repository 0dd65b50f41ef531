/*
 * Decodes luminance frames with ZXing, restricted to the scan rect set beforehand. The constructor
 * configures a single MultiFormatReader with the accepted formats, TRY_HARDER and UTF-8 text.
 * processData crops the frame to mRect and tries a global-histogram binarization, then a hybrid
 * one, resetting the reader afterwards. setScanRect must run before processData, and any failure
 * there yields null.
 */
package com.quavedex.basescan.barcode

import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import java.util.HashMap

class ZXingDecoder : BaseDecoder() {
    private val mMultiFormatReader: MultiFormatReader
    private var mRect: Rect? = null

    init {
        // 解码的参数
        val hints: MutableMap<DecodeHintType, Any> = HashMap(3)
        // 可以解析的编码类型
        val vector = arrayListOf(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
            BarcodeFormat.PDF_417, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION
        )

        // Limits the reader to the formats listed above.
        hints[DecodeHintType.POSSIBLE_FORMATS] = vector
        // TRY_HARDER 做更多的尝试
        hints[DecodeHintType.TRY_HARDER] = java.lang.Boolean.TRUE
        // 设置字符编码
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"

        mMultiFormatReader = MultiFormatReader()
        mMultiFormatReader.setHints(hints)
    }

    override fun processData(
        data: ByteArray,
        width: Int,
        height: Int,
        isRetry: Boolean
    ): ScanResult? {
        var rawResult: Result? = null
        try {
            // Reads only the first width*height bytes as luminance, cropped to mRect. A rect
            // reaching outside the frame makes this throw, and the outer catch turns that into
            // null.
            val source = PlanarYUVLuminanceSource(
                data, width, height, mRect!!.left, mRect!!.top,
                mRect!!.width(), mRect!!.height(), false
            )

            // A miss with the global histogram falls through to HybridBinarizer on the same
            // source.
            rawResult = try {
                mMultiFormatReader.decodeWithState(BinaryBitmap(GlobalHistogramBinarizer(source)))
            } catch (e: NotFoundException) {
                null
            }
            if (rawResult == null) {
                // 换用 HybridBinarizer 重试
                rawResult =
                    mMultiFormatReader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike, clearing reader state left by decodeWithState
            // before the next frame.
            mMultiFormatReader.reset()
        }
        if (rawResult == null) {
            return null
        } else {
            return ScanResult(rawResult.text)
        }
    }

    override fun cancel() {
        mMultiFormatReader.reset()
    }

    override fun setScanRect(rect: Rect) {
        mRect = rect
    }
}
