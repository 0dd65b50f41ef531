/*
 * Immutable holder of appId, initiator, orderId, tradeType and type.
 */
package com.quavedex.baiping.modulemall.entity.request

data class InitiatePayReq (
    val appId:String,
    val initiator:Int,
    val orderId:String,
    val tradeType:String,
    val type:Int
)
