/*
 * Carries a created payment's required trade number, nullable pay parameters, an address flag and
 * a mutable list of winner order ids.
 */
package com.quavedex.baiping.modulemall.entity.response

data class PayResponse(
    val outTradeNo: String,
    val appAliPayInfo: String?,
    val nonceStr: String?,
    val pPackage: String?,
    val appId: String?,
    val sign: String?,
    val tradeType: String?,
    val partnerId: String?,
    val prepayId: String?,
    val timestamp: String?,
    val hasAddress: Boolean,
    val winnerOrderIdsList: MutableList<String>
)
