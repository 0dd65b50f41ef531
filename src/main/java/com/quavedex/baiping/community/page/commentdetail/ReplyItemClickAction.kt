package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.modulecommon.entity.ReplyDetailEntity

internal class ReplyItemClickAction (private val activity: CommentDetailActivity,  private val position: Int) : () -> Unit {
  override fun invoke() {
    // Kept on the activity as the reply target; the cast throws if the item at position is not a
    // ReplyDetailEntity.
    activity.mReplyDetailEntity = activity.mReplyDetailList[position] as ReplyDetailEntity
        // A missing nickname is passed as an empty string.
        activity.createReply(
            activity.mReplyDetailEntity!!.memberId,
            activity.mReplyDetailEntity!!.id.toString(),
            activity.mReplyDetailEntity!!.nickName ?: "",
            activity.mReplyDetailEntity!!.lastReplyContent
        )
        }
}
