/*
 * Bundles a new comment's info, its level (main or second), and a list item that may be null.
 */
package com.quavedex.baiping.comment.entity.livedata

import app.comment.item.BaseCommentItem
import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.comment.CreateCommentType

data class AddCommentLiveDataEntity(
    val createCommentType: CreateCommentType,
    val newCommentInfo: CommentInfo,
    val commentItem: BaseCommentItem?,
)
