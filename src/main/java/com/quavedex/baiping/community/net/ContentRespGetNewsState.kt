/*
 * Looks up a news state for an appealId through contentService and returns the Int result wrapped
 * by executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getNewsState(appealId: Int) : BaseResult<Int>{
    val response =  contentService.getNewsState(appealId)
    return executeResponse(response)
}
