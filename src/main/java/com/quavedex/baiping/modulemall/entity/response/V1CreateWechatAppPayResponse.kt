/*
 * Holds what a WeChat app pay request returns; all eight fields are nullable strings that default
 * to null.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1CreateWechatAppPayResponse(
    val appId: String? = null,
    val nonceStr: String? = null,
    val packageValue: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val sign: String? = null,
    val timestamp: String? = null,
    val wxOrderId: String? = null
)
