/*
 * Carries the order ID and order state inside the IM business info response.
 */
package com.quavedex.baiping.modulemessage.entity.response

/**
 * Both fields are nullable and default to null when absent.
 */
data class V1GetIMBusinessInfoResponseIMOrderInfo(
    val orderId: String? = null,
    val orderState: String? = null
)
