/*
 * Moshi-mapped page of comments for one author, carrying the totals, the index of the last
 * comment, the full list, and optional hot and pinned comments.
 */
package com.quavedex.modulecommon.entity.response

import com.squareup.moshi.Json
import com.quavedex.modulecommon.entity.CommentEntity

/**
 * Of the lists, only allComments is mutable, while hotComments and the pinned topCommentInfoVo are
 * nullable.
 */
data class CommentListWrapper(
    @Json(name = "authorId")
    var authorId: String,   // 作者 ID
    @Json(name = "lastId")
    var lastId: Int,  // 最后一条评论的索引
    @Json(name = "commentCount")
    var commentCount: Int,  // 评论总数
    @Json(name = "commentAndReplyCount")
    var commentAndReplyCount: Int,  // 评论或回复总数
    @Json(name = "allComments")
    var allComments: MutableList<CommentEntity>,    // 评论列表
    @Json(name = "hotComments")
    var hotComments: List<CommentEntity>?,    // 热门评论列表
    @Json(name = "topCommentInfoVo")
    var topCommentInfoVo: CommentEntity?        // 置顶评论
)
