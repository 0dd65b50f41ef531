/*
 * Holds like data for a comment; the total count allLike is a String, not a number.
 */
package com.quavedex.baiping.comment.entity.response

data class V1CreateFleaCommentResponseCommentLikeInfo(
    val allLike: String? = null,
    val isLike: Boolean? = null
)
