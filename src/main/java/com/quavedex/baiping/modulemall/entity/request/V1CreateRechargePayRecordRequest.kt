/*
 * Request data holding a recharge amount as text, null by default.
 */
package com.quavedex.baiping.modulemall.entity.request

data class V1CreateRechargePayRecordRequest(
    val rechargeAmount:String? = null,
)
