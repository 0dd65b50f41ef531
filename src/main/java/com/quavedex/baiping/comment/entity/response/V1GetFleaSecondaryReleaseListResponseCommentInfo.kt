/*
 * Describes one comment: its text, its delete and disable flags, its like, time and user details,
 * and the post and reply ids it points to.
 */
package com.quavedex.baiping.comment.entity.response

/**
 * secondaryList holds this same type, so replies can nest to any depth; any level may be null or
 * empty.
 */
data class V1GetFleaSecondaryReleaseListResponseCommentInfo(
    val commentId: String? = null,
    val content: String? = null,
    val isDelete: Boolean? = null,
    val isDisable: Boolean? = null,
    val likeInfo: V1GetFleaSecondaryReleaseListResponseCommentLikeInfo? = null,
    val postId: String? = null,
    val replyId: String? = null,
    val secondaryCount: String? = null,
    val secondaryList: List<V1GetFleaSecondaryReleaseListResponseCommentInfo>? = null,
    val timeInfo: V1GetFleaSecondaryReleaseListResponseTimeInfo? = null,
    val userInfo: V1GetFleaSecondaryReleaseListResponseCommentUserInfo? = null
)
