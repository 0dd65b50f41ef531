/*
 * Holds one mentioned user's id and nickname, both defaulting to null.
 */
package com.quavedex.baiping.comment.entity.response

data class V1CreateFleaCommentResponseCommentRemindUser (
    val remindId : String? = null,
    val remindNickname : String? = null
)
