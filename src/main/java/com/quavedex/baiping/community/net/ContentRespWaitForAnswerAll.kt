/*
 * Forwards lastId, showCount and wineTagId, in that order, to the content service and returns the
 * reply wrapped as an InterlocutionWaitAnswer result.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.InterlocutionWaitAnswer
import com.quavedex.modulecommon.net.BaseResult

suspend fun getWaitForAnswerAll(
    lastId: Int,
    showCount: Int,
    wineTagId: Int
): BaseResult<InterlocutionWaitAnswer> {
    val response = ContentResp.contentService.getWaitForAnswerAll(lastId, showCount, wineTagId)
    return ContentResp.executeResponse(response)
}
