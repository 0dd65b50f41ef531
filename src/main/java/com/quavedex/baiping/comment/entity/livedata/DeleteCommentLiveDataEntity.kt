package com.quavedex.baiping.comment.entity.livedata

import app.comment.item.BaseCommentItem

/**
 * <pre>
 *     desc   :删除某条评论  livedata 实体
 * </pre>
 */
data class DeleteCommentLiveDataEntity(
    val comment: BaseCommentItem,
)
