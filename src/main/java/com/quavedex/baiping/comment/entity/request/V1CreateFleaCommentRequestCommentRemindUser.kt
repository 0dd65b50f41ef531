/*
 * One entry of the create request's remindIdS list, with both fields defaulting to null.
 */
package com.quavedex.baiping.comment.entity.request

data class V1CreateFleaCommentRequestCommentRemindUser(
    val remindId: String? = null,
    val remindNickname: String? = null,
)
