/*
 * Wraps a single nullable payResult flag that defaults to null.
 */
package com.quavedex.baiping.modulemall.entity.response

data class V1GetPayResultReply(
    val payResult: Boolean? = null
)
