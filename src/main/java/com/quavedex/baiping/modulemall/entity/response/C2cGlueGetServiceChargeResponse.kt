/*
 * Carries a service charge amount and a wallet discount amount.
 */
package com.quavedex.baiping.modulemall.entity.response

data class C2cGlueGetServiceChargeResponse(

    val serviceChargeAmount: Long,

    val walletDiscountAmount: Long

)
