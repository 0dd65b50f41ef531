/*
 * Holds topic details for a response, and every property is nullable and defaults to null, so an
 * instance can be built with no arguments.
 */
package com.quavedex.baiping.modulemessage.entity.response.topic

data class GetIMTopicInfoResponseIMTopicInfo(
    val bottleVolume:      Long?         = null,
    val postType:          String?       = null,
    val productImage:      List<String>? = null,
    val productName:       String?       = null,
    val skuPrice:          String?       = null,
    val topicId:           String?       = null,
    val topicState:        String?       = null,
)
