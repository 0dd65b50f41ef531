/*
 * Wraps a single nullable url that defaults to null.
 */
package com.quavedex.modulecommon.entity.response

data class V1GetWxShareQrcodeResponse(
    val url: String? = null,
)
