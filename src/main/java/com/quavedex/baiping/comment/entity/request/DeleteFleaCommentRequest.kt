/*
 * Converts a post id and a comment id into the BDelCommentRequest protobuf for deleting a comment.
 */
package com.quavedex.baiping.comment.entity.request

import com.quavedex.library_common.pb.api.stone.comment.request.BDelCommentRequest
import com.quavedex.modulecommon.net.KReqToPb

/**
 * description : 删除评论请求实体
 */
data class DeleteFleaCommentRequest(
    val postId: String,
    val commentId: String
) : KReqToPb<BDelCommentRequest> {

    override fun getPb(): BDelCommentRequest {
        // Both ids are passed through as given, with no empty check.
        return BDelCommentRequest.newBuilder()
            .setPostId(postId)
            .setCommentId(commentId)
            .build()
    }
}
