/*
 * Describes a commenter's profile and any users they mentioned; every field is nullable and
 * defaults to null.
 */
package com.quavedex.baiping.comment.entity.response

data class V1CreateFleaCommentResponseCommentUserInfo (
    val avatarFrameUrl : String? = null,
    val avatarUrl : String? = null,
    val isVirtualMember : Boolean? = null,
    val memberId : String? = null,
    val nickname : String? = null,
    val pendant : String? = null,
    val remindIds : List<V1CreateFleaCommentResponseCommentRemindUser>? = null,
    val tag: CommentsUserTag? = null,
    val toMemberId : String? = null,
    val toNickname : String? = null
)
