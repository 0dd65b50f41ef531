/*
 * Holds the fields for starting a WeChat app payment, all kept as strings, including the
 * timestamp.
 */
package com.quavedex.baiping.modulemall.entity.response

data class CreateWechatAppPayResponse(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val extPackage: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String,
    val wxOrderId: String,
)
