/*
 * Requests one page of wine-talk search results for a keyword through executeResponse, asking for
 * 20 entries each time.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.SearchWineWord
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getSearchWineTalk(keyWord: String, currentPage: Int): BaseResult<SearchWineWord> =
    executeResponse(contentService.getSearchWineTalk(keyWord, currentPage, 20))
