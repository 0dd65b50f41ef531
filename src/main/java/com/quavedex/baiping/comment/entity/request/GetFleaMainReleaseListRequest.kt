/*
 * Builds a BListCommentRequest for one page of a post's top-level comments. The page size is fixed
 * at 20 and the secondary size at 2. The page number, sort and last comment id come straight from
 * the caller.
 */
package com.quavedex.baiping.comment.entity.request

import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest
import com.quavedex.library_common.pb.model.base.BPageInfo
import com.quavedex.modulecommon.net.KReqToPb

data class GetFleaMainReleaseListRequest(
    val postId: String,
    val page: Int,
    val sort: Int,
    val commentId: String? = null,
    val lastId: String = ""
) : KReqToPb<BListCommentRequest> {
    override fun getPb(): BListCommentRequest {
        val pageInfo = BPageInfo.newBuilder()
            .setPageNo(page)
            .setPageSize(20)
            .build()
        return BListCommentRequest.newBuilder()
            .setPostId(postId)
            .setPageInfo(pageInfo)
            .setSort(sort)
            .setSecondarySize(2)
            .setLastCommentId(lastId)
            .apply {
                // commentId is written only when non-empty, so null and empty both leave it unset.
                if (!commentId.isNullOrEmpty()) {
                    setCommentId(commentId)
                }
            }
            .build()
    }
}
