/*
 * Suspending extension on ContentResp that fetches a page of hot answers through contentService
 * and returns the BaseResult produced by executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.HotInterlocutionEntity
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getHotAnswers(lastId: String,
                                      refresh: Int,
                                      wineTagId: Int) : BaseResult<HotInterlocutionEntity>{
    // The page size is fixed at 20 here, so callers control only the lastId cursor, the refresh
    // flag and the wineTagId filter.
    val response =  contentService.getHotAnswers(lastId,
                                                                20,
                                                                refresh,
                                                                wineTagId)
    return executeResponse(response)
}
