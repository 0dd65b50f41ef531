/*
 * Handles the chosen item of a reply's more-menu: delete asks for confirmation before deleting
 * that reply, report opens the report dialog for it, and any other label does nothing.
 */
package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.CommonSupport

internal class MorePopupBlock (private val action: String, private val activity: CommentDetailActivity, private val replyDetailEntity: ReplyDetailEntity) : () -> Unit {
  override fun invoke() {
    when (action) {
                    "删除" -> {
                        // The dialog is built inside the block handed to
                        // CommonSupport.isCanWriteAction rather than shown directly.
                        CommonSupport.isCanWriteAction {
                            SampleActionDialog.create(
                                activity.mContext,
                                "确认删除评论?",
                                "确认",
                                {
                                    // Deletes the entity captured when the menu was built, not one
                                    // read back from mReplyDetailList.
                                    activity.presenter.deleteReply(replyDetailEntity)
                                },
                                "取消",
                                {}).show()
                        }
                    }
                    "举报" -> {
                        CommonSupport.isCanWriteAction {
                            // Same report dialog and arguments as ReportCommentAction, but with
                            // the reply's id.
                            BBNativePath.getReportActionDialog(
                                replyDetailEntity.id,
                                1
                            ).show(activity.supportFragmentManager, "reportDialog")
                        }
                    }
                }
            }
}
