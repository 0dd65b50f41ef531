/*
 * Adapts the SDK's VerifyCallback to two abstract hooks: onSuccess forwards its arguments
 * unchanged to verifySuccess, and onResultCode forwards to verifyResultCode. Subclasses such as
 * those in NfcFragment implement only these hooks.
 */
package com.quavedex.baiping.modulemall.page.nfc

import com.fm.rfidverify.VerifyCallback

abstract class NfcVerifyCallback : VerifyCallback {
    override fun onSuccess(tagToken: String, pufHelpData: String?) {
        verifySuccess(tagToken, pufHelpData)
    }

    override fun onResultCode(resultCode: Int) {
        verifyResultCode(resultCode)
    }

    abstract fun verifySuccess(tagToken: String, pufHelpData: String?)

    abstract fun verifyResultCode(resultCode: Int)

    /**
     * Consecutive result codes 101 to 107; the callbacks in NfcFragment never compare against
     * them.
     */
    companion object {
        /*
        NFC设备不支持
         */
        const val NFC_DEVICE_NOT_SUPPORT = 101

        /*
        NFC设备未初始化
         */
        const val NFC_NO_INIT = 102

        /*
        当前设备Android不支持NFC_V协议
         */
        const val NFC_NO_NFCV = 103

        /*
        连接NFC标签失败
         */
        const val NFC_TAG_CONNECT_FAIL = 104

        /*
        连接NFC标签成功，开始验证签名
         */
        const val NFC_LABLE_START_OPEN = 105

        /*
        连接NFC标签成功，签名验证成功
         */
        const val NFC_LABLE_CLOSE_OPEN = 106

        /*
        正常无错误
         */
        const val NFC_NO_ERROR = 107
    }
}
