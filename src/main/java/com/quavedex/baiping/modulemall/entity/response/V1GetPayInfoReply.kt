/*
 * Pay info reply holding flowNo, a fullWalletSuccess flag and lianlianAlipayPayInfo, each nullable
 * and defaulting to null.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1GetPayInfoReply(
    val flowNo: String? = null,
    val fullWalletSuccess: Boolean? = null,
    val lianlianAlipayPayInfo: String? = null
)
