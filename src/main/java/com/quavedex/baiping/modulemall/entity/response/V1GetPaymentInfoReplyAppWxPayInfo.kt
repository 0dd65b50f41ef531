/*
 * Holds the WeChat Pay SDK parameters nested in the payment-info reply; every field is a nullable
 * string defaulting to null.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1GetPaymentInfoReplyAppWxPayInfo(
    val appid: String? = null,
    val nonceStr: String? = null,
    val partnerid: String? = null,
    val pPackage: String? = null,
    val prepayId: String? = null,
    val sign: String? = null,
    val timestamp: String? = null,
    val tradeType: String? = null,
)
