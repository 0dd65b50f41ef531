package com.quavedex.basescan.barcode

/**
 * 支持的条码类型
 */
enum class BarcodeType {
    /**
     * 二维码和一维码
     */
    ALL,
    /**
     * 只支持一维码
     */
    ONE_DIMENSION,
    /**
     * 只支持二维码
     */
    TWO_DIMENSION,
    /**
     * 只支持QR二维码
     */
    ONLY_QR_CODE,
    /**
     * 只支持CODE_128
     */
    ONLY_CODE_128,
    /**
     * 只支持EAN_13
     */
    ONLY_EAN_13,
    /**
     * 高频
     */
    HIGH_FREQUENCY

}
