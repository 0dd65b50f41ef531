/*
 * Turns a report's target id, reason tag and free-text reason into a protobuf request by first
 * building a nested BCommentReport.
 */
package com.quavedex.baiping.comment.entity.request

import com.quavedex.library_common.pb.api.stone.comment.request.BCommentReportRequest
import com.quavedex.library_common.pb.model.comment.BCommentReport
import com.quavedex.modulecommon.net.KReqToPb

data class ReportFleaCommentRequest(
    val reportedId: String,
    val reasonTag: String,
    val reason: String
) : KReqToPb<BCommentReportRequest> {
    override fun getPb(): BCommentReportRequest {
        val report: BCommentReport = BCommentReport.newBuilder()
            .setReportedId(reportedId)
            .setReasonTag(reasonTag)
            .setReason(reason)
            .build()
        // The outer request holds only the report message, and nothing else is set on its builder.
        return BCommentReportRequest.newBuilder().setReport(report).build()
    }
}
