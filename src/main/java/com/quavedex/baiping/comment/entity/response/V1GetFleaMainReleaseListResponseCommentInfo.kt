package com.quavedex.baiping.comment.entity.response

/**
 *  @description: 评论信息
 */
data class V1GetFleaMainReleaseListResponseCommentInfo(
    /**
     * 评论id
     */
    val commentId: String?= null,
    /**
     * 评论内容
     */
    val content: String?= null,
    /**
     * 是否删除
     */
    val isDelete: Boolean?= null,
    /**
     * 是否被屏蔽
     */
    val isDisable: Boolean?= null,
    /**
     * 点赞信息
     */
    val likeInfo: V1GetFleaMainReleaseListResponseCommentLikeInfo?= null,
    /**
     * 文章id
     */
    val postId: String?= null,
    /**
     * 回复id
     */
    val replyId: String?= null,
    /**
     * 二级评论数量
     */
    val secondaryCount: String?= null,
    /**
     * 二级评论列表
     */
    val secondaryList: List<V1GetFleaMainReleaseListResponseCommentInfo>?= null,
    /**
     * 时间信息
     */
    val timeInfo: V1GetFleaMainReleaseListResponseTimeInfo?= null,
    /**
     * 用户信息
     */
    val userInfo: V1GetFleaMainReleaseListResponseCommentUserInfo?= null
)
