/*
 * Sends an IncludedReq through contentService and returns executeResponse's result, typed as
 * BaseResult<Any>, so callers get no typed payload.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.IncludedReq
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getIncluded(req: IncludedReq) : BaseResult<Any>{
    val response =  contentService.getIncluded(req)
    return executeResponse(response)
}
