/*
 * Immutable holder of an order id and an Int type code.
 */
package com.quavedex.baiping.modulemall.entity.request

data class QueryUnpaidOrderReq (
    val orderId:String,
    val type:Int
)
