/*
 * Packs three plain values into a request, sends it through the content service and returns the
 * wrapped reply.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.NewsCommitReq
import com.quavedex.modulecommon.net.BaseResult

suspend fun newsCommit(appealId: Int, message: String, url: String): BaseResult<Any> {
    // The argument order must match NewsCommitReq's positional constructor.
    val req = NewsCommitReq(appealId, message, url)
    val response = ContentResp.contentService.newsCommit(req)
    return ContentResp.executeResponse(response)
}
