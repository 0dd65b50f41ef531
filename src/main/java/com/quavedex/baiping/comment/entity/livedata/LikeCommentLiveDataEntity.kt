package com.quavedex.baiping.comment.entity.livedata

import app.comment.item.BaseCommentItem

/**
 * description : 点赞/取消点赞回调
 */
data class LikeCommentLiveDataEntity(
    val item: BaseCommentItem,
    val pos: Int
)
