/*
 * Loads QuestionInfo for one question through contentService, passing all four arguments through
 * unchanged, and returns the BaseResult from executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.QuestionInfo
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getQuestionInfo(questionId: Int,
                                        lastId: Int,
                                        showCount: Int,
                                        topId: Int) : BaseResult<QuestionInfo>{
    // Unlike getHotAnswers and getSearchArticle, the page size showCount comes from the caller
    // here, alongside the lastId and topId positions.
    val response =  contentService.getQuestionInfo(questionId,
                                                                lastId,
                                                                showCount,
                                                                topId)
    return executeResponse(response)
}
