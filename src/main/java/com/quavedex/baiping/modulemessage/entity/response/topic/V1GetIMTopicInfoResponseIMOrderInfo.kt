/*
 * Pairs an order id with its state, both nullable strings defaulting to null.
 */
package com.quavedex.baiping.modulemessage.entity.response.topic

data class V1GetIMTopicInfoResponseIMOrderInfo(
    val orderId:    String? = null,
    val orderState: String? = null,
)
