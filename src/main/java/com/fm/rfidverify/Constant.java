/*
 * Result codes shared by the NFC classes and reported to callers as ints or decimal strings, plus
 * the SDK version string.
 */
package com.fm.rfidverify;

public class Constant {

    /**
     * NFC执行成功
     */
    public static final int NFC_RESULT_SUCCESS = 100;
    /**
     * NFC不支持
     */
    public static final int NFC_DEVICE_NOT_SUPPORT = 101;
    /**
     * NFC 未初始化
     */
    public static final int NFC_NO_INIT = 102;
    /**
     * 不支持NfcV
     */
    public static final int NFC_NO_NFCV = 103;
    /**
     * nfc连接失败
     */
    public static final int NFC_TAG_CONNECT_FAIL = 104;
    /**
     * Reported by checkCardStatus when block 0x1B was just written and locked or already held
     * AAAAAAAA.
     */
    public static final int NFC_LABEL_START_OPEN = 105;
    /**
     * Reported by checkCardStatus when the system-information bit is set.
     */
    public static final int NFC_LABEL_CLOSE_OPEN = 106;
    /**
     * Reported for any caught non-IO exception and for replies with the error flag set.
     */
    public static final int NFC_NO_ERROR = 107;
    public static final int NFC_ICC_RAND_ERROR = 108;
    /**
     * SDK版本
     */
    public static final String SDK_VERSION = "4.0.0";

}
