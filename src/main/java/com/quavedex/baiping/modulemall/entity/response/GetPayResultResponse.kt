package com.quavedex.baiping.modulemall.entity.response

/**
 * 获取交易结果，封装tradeState
 */
data class GetPayResultResponse(
    val tradeState: Int,
)
