/*
 * Wraps a single nullable numeric tradeState for an activity pay result.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1GetActivityPayResultReply(
    val tradeState: Long? = null
)
