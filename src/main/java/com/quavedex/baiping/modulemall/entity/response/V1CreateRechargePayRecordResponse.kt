/*
 * Reply to creating a recharge pay record, with the same four nullable string fields as the flea
 * reply.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1CreateRechargePayRecordResponse(
    val flowNo: String? = null,
    val needPayAmount: String? = null,
    val walletBalance: String? = null,
    val walletDeduct: String? = null
)
