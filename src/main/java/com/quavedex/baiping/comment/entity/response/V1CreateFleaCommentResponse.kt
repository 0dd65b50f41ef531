/*
 * Pairs the created comment with its module; both default to null when omitted.
 */
package com.quavedex.baiping.comment.entity.response

data class V1CreateFleaCommentResponse(
    val comment: V1CreateFleaCommentResponseCommentInfo? = null,
    val module: CommentsModule? = null
)
