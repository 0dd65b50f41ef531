/*
 * Searches alcohol entries by keyword through contentService and returns the whole list wrapped by
 * executeResponse, with no paging arguments.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.entity.AlcoholEntity
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getSearchAlcohol(keyWord: String) : BaseResult<List<AlcoholEntity>>{
    val response =  contentService.getSearchAlcohol(keyWord)
    return executeResponse(response)
}
