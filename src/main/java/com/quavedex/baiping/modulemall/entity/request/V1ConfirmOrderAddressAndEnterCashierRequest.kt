/*
 * All three fields are nullable and default to null, so any of them may be left out.
 */
package com.quavedex.baiping.modulemall.entity.request

data class V1ConfirmOrderAddressAndEnterCashierRequest (
    val addressInfo:AddressInfo? = null,
    val itemId:String? = null,
    val orderId:String? = null
)
