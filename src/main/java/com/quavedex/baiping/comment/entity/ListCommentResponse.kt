package com.quavedex.baiping.comment.entity

/**
 * <pre>
 *     desc   : 获取评论的接口返回
 * </pre>
 */
data class ListCommentResponse(
    val page: Int,
    val totalPage: Int,
    val commentList: List<CommentInfo>,
    val totalCount: Int,
    val lastId: String,
    val level: Int,
)
