/*
 * Carries one comment, with replies nested in secondaryList as this same type, so both the list
 * and each entry may be null.
 */
package com.quavedex.baiping.comment.entity.response

/**
 * Only commentId is a var; every other field stays fixed after construction.
 */
data class V1CreateFleaCommentResponseCommentInfo(
    var commentId: String? = null,
    val content: String? = null,
    val isDelete: Boolean? = null,
    val isDisable: Boolean? = null,
    val likeInfo: V1CreateFleaCommentResponseCommentLikeInfo? = null,
    val postId: String? = null,
    val replyId: String? = null,
    val secondaryCount: String? = null,
    val secondaryList: List<V1CreateFleaCommentResponseCommentInfo?>? = null,
    val timeInfo: V1CreateFleaCommentResponseTimeInfo? = null,
    val userInfo: V1CreateFleaCommentResponseCommentUserInfo? = null
)
