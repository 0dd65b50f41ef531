package com.quavedex.baiping.modulemall.entity.response

/**
 * 闲置交易订单详情响应
 */
data class FleaOrderDetailResponse(
    val orderId: String,
    val totalPrice: String,
    val currentTime: Long,
    val payEndTime: Long,
    val sellerId: String,
)
