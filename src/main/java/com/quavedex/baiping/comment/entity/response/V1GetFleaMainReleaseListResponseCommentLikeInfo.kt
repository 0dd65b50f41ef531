package com.quavedex.baiping.comment.entity.response

/**
 *  @description: 点赞信息
 */
data class V1GetFleaMainReleaseListResponseCommentLikeInfo(
    /**
     * 多少人点赞
     */
    val allLike: String?= null,
    /**
     * 是否点赞
     */
    val isLike: Boolean?= null
)
