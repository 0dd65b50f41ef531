/*
 * Turns the string map returned by payV2 into an integer status plus the raw memo and result text.
 */
package com.quavedex.pay.alipay

class AliPayResultBean(resultMap: Map<String, String>) {
    companion object {
        const val CODE_SUCCESS = 9000
        const val CODE_CANCEL = 6001
        const val CODE_DEALING = 8000
        const val CODE_NETWORK = 6002
        const val CODE_ERROR = 4000
    }

    /**
     * A missing resultStatus gives -1; a non-numeric value makes toInt throw
     * NumberFormatException.
     */
    val status: Int = resultMap["resultStatus"]?.toInt() ?: -1

    val memo: String? = resultMap["memo"]
    val resultInfo: String? = resultMap["result"]

}
