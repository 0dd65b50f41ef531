package com.quavedex.baiping.comment.entity.livedata

import app.comment.item.LoadMoreCommentItem
import app.comment.item.ReplyCommentItem

/**
 * <pre>
 *     desc   : 获取二级评论livedata
 * </pre>
 */
data class GetSecondCommentLiveDataEntity(
    val loadMoreListBean: LoadMoreCommentItem,
    val secondCommentList: List<ReplyCommentItem>,
)
