/*
 * A plain data holder for creating a comment. Every field is nullable and defaults to null, so
 * callers set only the fields that apply.
 */
package com.quavedex.baiping.comment.entity.request

data class V1CreateFleaCommentRequest(
    val content: String? = null,
    val mainCommentId: String? = null,
    val memberId: String? = null,
    val ownerId: String? = null,
    val picUrl: String? = null,
    val postId: String? = null,
    val remindIdS: List<V1CreateFleaCommentRequestCommentRemindUser>? = null,
    val replyId: String? = null,
    val toMemberId: String? = null,
    val toNickname: String? = null,
)
