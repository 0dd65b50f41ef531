/*
 * One page's popup entry: page id, path and popup list, each nullable with a null default.
 */
package com.quavedex.modulecommon.entity.response

data class V1GetAppPopupInfoReplyPageInfo(
    val pageId: Long? = null,
    val path: String? = null,
    val popupInfos: List<PageInfoPopupInfo>? = null,
)
