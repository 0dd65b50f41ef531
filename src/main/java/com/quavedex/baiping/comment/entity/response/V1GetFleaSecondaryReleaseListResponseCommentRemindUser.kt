/*
 * Pairs a reminded user's id with their nickname; both may be null.
 */
package com.quavedex.baiping.comment.entity.response

data class V1GetFleaSecondaryReleaseListResponseCommentRemindUser(
    val remindId: String? = null,
    val remindNickname: String? = null,
)
