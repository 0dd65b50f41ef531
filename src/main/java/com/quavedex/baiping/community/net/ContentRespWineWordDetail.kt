/*
 * Fetches a wine word detail by id and recommend type string, returning the WineWordWrapper result
 * built by executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.modulecommon.net.BaseResult

suspend fun getWineWordDetail(wineWordId: Int, recommendType: String): BaseResult<WineWordWrapper> {
    val response = ContentResp.contentService.getWineWordDetail(wineWordId, recommendType)
    return ContentResp.executeResponse(response)
}
