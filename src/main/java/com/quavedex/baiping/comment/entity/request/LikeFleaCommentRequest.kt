/*
 * Carries a post id, comment id, like flag and picture URL, and getPb copies each one unchanged
 * into a BThumbsUpCommentRequest.
 */
package com.quavedex.baiping.comment.entity.request

import com.quavedex.library_common.pb.api.stone.comment.request.BThumbsUpCommentRequest
import com.quavedex.modulecommon.net.KReqToPb

data class LikeFleaCommentRequest(
    val postId: String,
    val commentId: String,
    val isLike: Boolean,
    val picUrl: String
) : KReqToPb<BThumbsUpCommentRequest> {

    /**
     * A fresh builder per call means each call returns a new, separate message.
     */
    override fun getPb(): BThumbsUpCommentRequest {
        return BThumbsUpCommentRequest.newBuilder().setPostId(postId).setCommentId(commentId)
            .setIsLike(isLike).setPicUrl(picUrl).build()
    }
}
