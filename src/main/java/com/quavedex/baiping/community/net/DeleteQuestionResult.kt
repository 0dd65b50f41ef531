/*
 * Deletes a question by integer id through contentService.deleteQuestion, returning the BaseResult
 * from executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.net.BaseResult

/** 问题删除 */
suspend fun deleteQuestionResult(id: Int): BaseResult<Any?> {
    return ContentResp.executeResponse(ContentResp.contentService.deleteQuestion(id))
}
