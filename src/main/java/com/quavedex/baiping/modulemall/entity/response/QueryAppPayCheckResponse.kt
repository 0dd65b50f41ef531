/*
 * Pairs a trade code and trade number with a typed Alipay trade status.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.constant.BAliPayTradeStatus

data class QueryAppPayCheckResponse(
    val tradeCode: String,
    val outTradeNo:String,
    val tradeStatus: BAliPayTradeStatus
)
