package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.baseui.dialog.SampleActionDialog

internal class DeleteReplyAction (private val activity: CommentDetailActivity,  private val position: Int) : () -> Unit {
  override fun invoke() {
    
        // Deletion waits for confirmation; the cancel action does nothing.
        SampleActionDialog.create(
            activity.mContext,
            "确认删除评论?",
            "确认",
            {
                // The list is read at confirm time, not when the dialog opens.
                activity.presenter.deleteReply(activity.mReplyDetailList[position])
            },
            "取消",
            {}).show()
        }
}
