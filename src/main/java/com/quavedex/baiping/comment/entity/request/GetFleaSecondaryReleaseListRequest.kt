/*
 * Builds a BListCommentRequest for the replies under one main comment. Page size is fixed at 5,
 * with secondary size 2 and sort 2, and the caller passes lastId as the last comment id.
 */
package com.quavedex.baiping.comment.entity.request

import com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest
import com.quavedex.library_common.pb.model.base.BPageInfo
import com.quavedex.modulecommon.net.KReqToPb

data class GetFleaSecondaryReleaseListRequest(
    val postId: String,
    val page: Int,
    val commentId: String,
    val lastId: String,
    val secondCommentId: String? = null
) : KReqToPb<BListCommentRequest> {
    override fun getPb(): BListCommentRequest {
        val request = BListCommentRequest.newBuilder()

        val pageInfo = BPageInfo.newBuilder()
            .setPageNo(page)
            .setPageSize(5)

        request.setPostId(postId)
            .setCommentId(commentId)
            .setSecondarySize(2)
            .setSort(2)
            .setPageInfo(pageInfo.build())
            .setLastCommentId(lastId)
        // The optional secondCommentId is set only when non-empty; null or empty leaves it unset.
        if (!secondCommentId.isNullOrEmpty()) {
            request.setSecondCommentId(secondCommentId)
        }
        return request.build()
    }
}
