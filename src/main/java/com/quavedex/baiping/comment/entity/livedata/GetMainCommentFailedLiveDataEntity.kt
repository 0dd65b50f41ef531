package com.quavedex.baiping.comment.entity.livedata

/**
 * <pre>
 *     desc   : 获取一级评论失败-livedata
 * </pre>
 */
data class GetMainCommentFailedLiveDataEntity(
    val isLoadMore: Boolean,
)
