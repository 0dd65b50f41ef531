/*
 * Holds a comment's like total as a string and whether it is liked.
 */
package com.quavedex.baiping.comment.entity.response

data class V1GetFleaSecondaryReleaseListResponseCommentLikeInfo(
    val allLike: String? = null,
    val isLike: Boolean? = null
)
