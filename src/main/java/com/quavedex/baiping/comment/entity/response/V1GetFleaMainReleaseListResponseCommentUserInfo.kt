package com.quavedex.baiping.comment.entity.response

/**
 *  @description: 评论的用户信息
 */
data class V1GetFleaMainReleaseListResponseCommentUserInfo(
    /**
     * 头像挂件url
     */
    val avatarFrameUrl: String?= null,
    /**
     * 头像url
     */
    val avatarUrl: String?= null,
    /**
     * 是否虚拟用户
     */
    val isVirtualMember: Boolean?= null,
    /**
     * 用户id
     */
    val memberId: String?= null,
    /**
     * 用户昵称
     */
    val nickname: String?= null,
    /**
     * 挂件url
     */
    val pendant: String?= null,
    /**
     * 要回复或者@的用户列表
     */
    val remindIds: List<V1GetFleaMainReleaseListResponseCommentRemindUser>?= null,
    /**
     * 用户tag
     */
    val tag: String?= null,
    /**
     * 回复用户id
     */
    val toMemberId: String?= null,
    /**
     * 回复用户昵称
     */
    val toNickname: String?= null
)
