/*
 * Request data holding a return address, an item id and an order id, each defaulting to null.
 */
package com.quavedex.baiping.modulemall.entity.request

data class V1ConfirmReturnAddressAndEnterCashierRequest(
    val addressInfo:AddressInfo? = null,
    val itemId:String? = null,
    val orderId:String? = null
)
