/*
 * Fetches one page of Quoras search results for a keyword, with the page size fixed at 20.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.Quoras
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getSearchQuora(keyWord: String, currentPage: Int): BaseResult<Quoras> =
    executeResponse(contentService.getSearchQuora(keyWord, currentPage, 20))
