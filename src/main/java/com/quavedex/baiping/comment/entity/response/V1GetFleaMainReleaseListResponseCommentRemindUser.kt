package com.quavedex.baiping.comment.entity.response

/**
 *  @description: 被@用户信息
 */
data class V1GetFleaMainReleaseListResponseCommentRemindUser(
    /**
     * 用户id
     */
    val remindId: String?= null,
    /**
     * 用户昵称
     */
    val remindNickname: String?= null
)
