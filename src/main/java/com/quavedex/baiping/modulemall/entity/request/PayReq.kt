/*
 * Immutable holder of an order id, an Int pay type and a body.
 */
package com.quavedex.baiping.modulemall.entity.request

data class PayReq(
    val orderId: String,
    val payType: Int,
    val body: String
)
