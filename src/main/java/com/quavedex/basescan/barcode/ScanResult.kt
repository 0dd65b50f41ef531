package com.quavedex.basescan.barcode

/**
 * The text a decoder read from one camera frame.
 */
class ScanResult(val result: String)
