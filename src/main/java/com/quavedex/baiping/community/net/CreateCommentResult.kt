/*
 * Posts a new comment described by a CommentReleaseReq and returns the BaseResult produced by
 * ContentResp.executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.CommentReleaseReq
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.net.BaseResult

suspend fun createCommentResult(commentReleaseReq: CommentReleaseReq): BaseResult<CommentCreateWrapper> {
    // The result is typed as CommentCreateWrapper rather than Any?.
    return ContentResp.executeResponse(
        ContentResp.contentService.createComment(commentReleaseReq)
    )
}
