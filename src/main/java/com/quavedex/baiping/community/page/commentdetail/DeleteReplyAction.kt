package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.modulecommon.entity.ReplyDetailEntity

internal class DeleteReplyAction (private val activity: CommentDetailActivity,  private val position: Int) : () -> Unit {
  override fun invoke() {
    
        // Deletion waits for confirmation; the cancel action does nothing.
        SampleActionDialog.create(
            activity.mContext,
            "确认删除评论?",
            "确认",
            {
                // The list is read at confirm time, so the item at position must still be a
                // ReplyDetailEntity or the cast throws.
                activity.presenter.deleteReply((activity.mReplyDetailList[position] as ReplyDetailEntity))
            },
            "取消",
            {}).show()
        }
}
