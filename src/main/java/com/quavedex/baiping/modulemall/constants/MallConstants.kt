/*
 * Holds the mall module's fixed values: integer codes for transaction kinds and payment methods,
 * and two Youzan string settings.
 */
package com.quavedex.baiping.modulemall.constants

object MallConstants {

    object TransType {

        /**
         * 交易不合法
         */
        const val INVALID = 0

        /**
         * 须缴纳关税
         */
        const val INCLUDED = 1

        /**
         * 无需缴纳关税
         */
        const val NOT = 2

        /**
         * 商品集合
         */
        const val COLLECT = 3
    }

    /**
     * WX is 1 and ALIPAY is 2.
     */
    object PayType {
        const val WX = 1
        const val ALIPAY = 2
    }

    val YOUZAN_CLIENT_ID = "YOUZAN_CLIENT_ID_PLACEHOLDER"

    val YOUZAN_APPKEY = "YOUZAN_APPKEY_PLACEHOLDER"
}
