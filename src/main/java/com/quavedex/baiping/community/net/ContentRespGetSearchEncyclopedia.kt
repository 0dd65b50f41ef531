/*
 * Runs a paged encyclopedia search by keyword through contentService, passing currentPage and
 * showCount through unchanged, and returns the BaseResult from executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getSearchEncyclopedia(keyWord: String,
                                              currentPage: Int,
                                              showCount: Int) : BaseResult<EncyclopediaEntity>{
    // The argument order must match contentService.getSearchEncyclopedia: keyword, then page, then
    // page size.
    val response =  contentService.getSearchEncyclopedia(keyWord,
                                                                     currentPage,
                                                                     showCount)
    return executeResponse(response)
}
