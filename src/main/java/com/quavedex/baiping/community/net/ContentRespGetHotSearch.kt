/*
 * Fetches the hot search terms for the given type through contentService and returns them wrapped
 * by executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getHotSearch(type: Int) : BaseResult<List<String>>{
    val response =  contentService.getHotSearch(type)
    return executeResponse(response)
}
