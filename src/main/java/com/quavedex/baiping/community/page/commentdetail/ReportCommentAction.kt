/*
 * Opens the report dialog for the detail page's main comment, under the fragment tag
 * "reportDialog".
 */
package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.modulecommon.route.BBNativePath

/**
 * 举报
 */
internal class ReportCommentAction (private val activity: CommentDetailActivity) : () -> Unit {
  override fun invoke() {
    BBNativePath.getReportActionDialog(activity.mCommentDetail.id, 1).show(activity.supportFragmentManager, "reportDialog")
  }
}
