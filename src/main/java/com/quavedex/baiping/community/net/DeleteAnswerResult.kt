/*
 * Deletes an answer by its integer id through contentService.deleteAnswer, with the response
 * passed through executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.net.BaseResult

suspend fun deleteAnswerResult(id: Int): BaseResult<Any?> {
    return ContentResp.executeResponse(ContentResp.contentService.deleteAnswer(id))
}
