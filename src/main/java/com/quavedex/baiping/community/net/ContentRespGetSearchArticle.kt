/*
 * Runs a paged article search by keyword through contentService and returns the BaseResult from
 * executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.Article
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getSearchArticle(keyWord: String,
                                         currentPage: Int) : BaseResult<Article>{
    // currentPage is passed through as given, while the page size is fixed at 20, as in
    // getHotAnswers.
    val response =  contentService.getSearchArticle(keyWord,
                                                                currentPage,
                                                                20)
    return executeResponse(response)
}
