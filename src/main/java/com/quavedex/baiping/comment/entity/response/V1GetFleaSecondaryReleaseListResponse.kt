/*
 * Holds one page of comments with their counts, the last comment id and a SecondPageInfo; each
 * field is nullable and null by default.
 */
package com.quavedex.baiping.comment.entity.response

data class V1GetFleaSecondaryReleaseListResponse(
    val commentCount: Long? = null,
    val commentList: List<V1GetFleaSecondaryReleaseListResponseCommentInfo>? = null,
    val lastCommentId: String? = null,
    val level: Long? = null,
    val module: String? = null,
    val pageInfo: SecondPageInfo? = null,
    val secondaryCount: String? = null,
)
