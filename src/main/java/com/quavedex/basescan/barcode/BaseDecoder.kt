/*
 * Decoder contract: it decodes a frame inside a scan rect, takes a retry flag and can be
 * cancelled.
 */
package com.quavedex.basescan.barcode

import android.graphics.Rect

abstract class BaseDecoder{

    abstract fun processData(data: ByteArray, width: Int, height: Int, isRetry: Boolean): ScanResult?
    abstract fun cancel()
    abstract fun setScanRect(rect: Rect)
}
