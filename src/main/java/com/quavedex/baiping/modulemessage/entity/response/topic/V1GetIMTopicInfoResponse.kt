/*
 * Bundles optional order info and topic info with two nullable flags, and all four properties
 * default to null.
 */
package com.quavedex.baiping.modulemessage.entity.response.topic

data class V1GetIMTopicInfoResponse(
    val imOrderInfo: V1GetIMTopicInfoResponseIMOrderInfo? = null,
    val imTopicInfo: GetIMTopicInfoResponseIMTopicInfo? = null,
    val isOrder: Boolean?   = null,
    val isSeller: Boolean?  = null,
)
