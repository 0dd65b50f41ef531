/*
 * Single-field data class that carries only an order id.
 */
package com.quavedex.baiping.modulemall.entity.request

data class TastingPayReq (
    val orderId:String
)
