/*
 * Looks up a wine critic detail entity by article id and member id through the shared content
 * service, returning the wrapped reply.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.net.BaseResult

suspend fun getWineCriticDetail(articleId: Int, memberId: String): BaseResult<WineCriticDetailEntity> {
    val response = ContentResp.contentService.getWineCriticDetail(articleId, memberId)
    return ContentResp.executeResponse(response)
}
