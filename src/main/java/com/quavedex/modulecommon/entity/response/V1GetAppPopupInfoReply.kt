/*
 * Popup reply holding a description, a version and a per-page info list, all nullable and
 * defaulting to null.
 */
package com.quavedex.modulecommon.entity.response

data class V1GetAppPopupInfoReply(
    val description: String? = null,
    val pageInfo: List<V1GetAppPopupInfoReplyPageInfo>? = null,
    val version: String? = null,
)
