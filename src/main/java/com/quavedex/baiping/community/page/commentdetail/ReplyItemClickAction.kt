/*
 * Makes a tapped reply the reply target and starts a reply to its author, passing its
 * lastReplyContent where CommentClickAction passes null.
 */
package com.quavedex.baiping.community.page.commentdetail

internal class ReplyItemClickAction (private val activity: CommentDetailActivity,  private val position: Int) : () -> Unit {
  /**
   * position must still index mReplyDetailList when tapped, or the read throws.
   */
  override fun invoke() {
    // Kept on the activity as the reply target.
    activity.mReplyDetailEntity = activity.mReplyDetailList[position]
        activity.createReply(
            activity.mReplyDetailEntity!!.memberId,
            activity.mReplyDetailEntity!!.id.toString(),
            activity.mReplyDetailEntity!!.nickName ?: "",
            activity.mReplyDetailEntity!!.lastReplyContent
        )
        }
}
