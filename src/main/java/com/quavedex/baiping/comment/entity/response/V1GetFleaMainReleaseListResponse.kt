/*
 * Models one page of comments, with counts, paging info and the last comment's id.
 */
package com.quavedex.baiping.comment.entity.response

data class V1GetFleaMainReleaseListResponse (
    val commentCount: Long? = null,
    val commentList : List<V1GetFleaMainReleaseListResponseCommentInfo>? = null,
    val lastCommentId : String? = null,
    val level : Long? = null,
    val module : String? = null,
    val pageInfo: MainPageInfo? = null,
    val secondaryCount : String? = null
)
