package com.quavedex.baiping.modulemall.entity.response

/**
 * Only outTradeNo and payStatus are non-null, and every payment field may be null.
 */
data class C2cGlueAuctionPaymentResponse(

    val outTradeNo: String,

    val appAlipayInfo: String?,

    val appWxPayInfoNonceStr: String?,

    val appWxPayInfoPackage: String?,

    val appWxPayInfoAppid: String?,

    val appWxPayInfoSign: String?,

    val appWxPayInfoTradeType: String?,

    val appWxPayInfoPartnerid: String?,

    val appWxPayInfoPrepayId: String?,

    val appWxPayInfoTimestamp: String?,

    val payStatus: Boolean

)
