/*
 * Hands the header's comment to presenter.likeComment, with the current user id and the header's
 * BpLikeView.
 */
package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.baiping.community.R
import com.quavedex.bbui.BpLikeView
import com.quavedex.modulecommon.utils.CommonSupport

internal class LikeClickAction (private val activity: CommentDetailActivity) : () -> Unit {
  override fun invoke() {
    // The view is looked up again on each tap.
    activity.presenter.likeComment(CommonSupport.getUserId(), activity.mHeadView.findViewById<BpLikeView>(R.id.bpLikeView),
            activity.mCommentDetail
        )
        }
}
