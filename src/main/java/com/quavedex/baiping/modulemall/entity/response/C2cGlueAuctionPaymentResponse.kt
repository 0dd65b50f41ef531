package com.quavedex.baiping.modulemall.entity.response

/**
 * Only outTradeNo and isPaySuccess are non-null, and every payment field may be null.
 */
data class C2cGlueAuctionPaymentResponse(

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

    val isPaySuccess: Boolean

)
