/*
 * Fetches InterlocutionWaitAnswer items after the lastId cursor for a wineTagId, with the page
 * size fixed at 20 on every request.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.InterlocutionWaitAnswer
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getWaitForAnswerAll(
    lastId: Int,
    wineTagId: Int
): BaseResult<InterlocutionWaitAnswer> = executeResponse(
    contentService.getWaitForAnswerAll(lastId, 20, wineTagId)
)
