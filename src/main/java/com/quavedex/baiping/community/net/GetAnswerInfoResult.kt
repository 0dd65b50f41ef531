/*
 * Fetches a single answer as an AnswerItem; unlike the delete calls, the id here is a String.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.AnswerItem
import com.quavedex.modulecommon.net.BaseResult

suspend fun getAnswerInfoResult(id: String): BaseResult<AnswerItem> {
    return ContentResp.executeResponse(ContentResp.contentService.getAnswerInfo(id))
}
