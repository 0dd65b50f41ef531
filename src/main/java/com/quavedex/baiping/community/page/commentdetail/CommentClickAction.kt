/*
 * Replies to the comment author with an empty reply id and no quoted content; a null nickName
 * becomes empty.
 */
package com.quavedex.baiping.community.page.commentdetail

internal class CommentClickAction (private val activity: CommentDetailActivity) : () -> Unit {
  override fun invoke() {
    activity.createReply(activity.mCommentDetail.memberId, "", activity.mCommentDetail.nickName ?: "", null)
                }
}
