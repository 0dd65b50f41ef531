/*
 * Sends a caller-built AssistSelfReq to the same assistSelf service call and returns whatever
 * executeResponse yields.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.AssistSelfReq
import com.quavedex.modulecommon.net.BaseResult

/** 通过完整请求助力 */
suspend fun assistSelfByRequest(req: AssistSelfReq): BaseResult<Any?> {
    return ContentResp.executeResponse(ContentResp.contentService.assistSelf(req))
}
