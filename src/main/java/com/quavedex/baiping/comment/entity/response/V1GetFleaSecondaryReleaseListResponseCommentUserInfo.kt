/*
 * Groups nullable user fields for a comment: avatar, nickname, tag, reminded users, and a
 * to-member id and nickname.
 */
package com.quavedex.baiping.comment.entity.response

/**
 * Each property defaults to null, so any may be omitted.
 */
data class V1GetFleaSecondaryReleaseListResponseCommentUserInfo(
    val avatarFrameUrl: String? = null,
    val avatarUrl: String? = null,
    val isVirtualMember: Boolean? = null,
    val memberId: String? = null,
    val nickname: String? = null,
    val pendant: String? = null,
    val remindIds: List<V1GetFleaSecondaryReleaseListResponseCommentRemindUser>? = null,
    val tag: String? = null,
    val toMemberId: String? = null,
    val toNickname: String? = null
)
