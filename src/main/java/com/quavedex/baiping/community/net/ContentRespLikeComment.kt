/*
 * Sends the caller's like-comment request through the shared content service and returns the reply
 * as wrapped by ContentResp.executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.LikeCommentReq
import com.quavedex.modulecommon.net.BaseResult

suspend fun likeComment(likeCommentReq: LikeCommentReq): BaseResult<Any> {
    val response = ContentResp.contentService.likeComment(likeCommentReq)
    return ContentResp.executeResponse(response)
}
