/*
 * Pairs a trade code and trade number with a typed WeChat Pay trade status.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.constant.BWechatPayTradeStatus

data class QueryWxAppPayCheckResponse(
    val tradeCode: String,
    val outTradeNo:String,
    val tradeStatus: BWechatPayTradeStatus
)
