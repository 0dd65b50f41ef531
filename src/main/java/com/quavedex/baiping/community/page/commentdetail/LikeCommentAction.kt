/*
 * Passes one reply, the current user id and the tapped like view to presenter.likeReply.
 */
package com.quavedex.baiping.community.page.commentdetail

import android.view.View
import com.quavedex.bbui.BpLikeView
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * 评论回复 - 点赞/取消点赞
 */
internal class LikeCommentAction (private val targetView: View, private val activity: CommentDetailActivity, private val replyDetailEntity: ReplyDetailEntity) : () -> Unit {
  override fun invoke() {
    // targetView must be a BpLikeView: the cast has no fallback, so any other view throws
    // ClassCastException.
    activity.presenter.likeReply(
            CommonSupport.getUserId(),
            (targetView as BpLikeView),
            replyDetailEntity
        )
        }
}
