/*
 * Holds the payment-info reply; every field is nullable and defaults to null, so any value not
 * supplied stays null.
 */
package com.quavedex.baiping.modulemall.entity.response

/**
 * Alipay data arrives as one string, while WeChat Pay data arrives as a nested object.
 */
data class V1GetPaymentInfoReply(
    val appAlipayInfo: String? = null,
    /**
     * 微信SDK需要此参数
     */
    val appWxPayInfo: V1GetPaymentInfoReplyAppWxPayInfo? = null,
    /**
     * 调起拍卖商品中心支付时，是否已有收货地址信息
     */
    val hasAddress: Boolean? = null,
    /**
     * 每个预订单有个支付订单ID
     */
    val outTradeNo: String? = null,
    /**
     * 待支付中竞拍订单id集合
     */
    val winnerOrderIds: MutableList<String>? = null,
)
