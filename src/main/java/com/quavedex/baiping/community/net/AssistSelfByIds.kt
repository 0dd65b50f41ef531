/*
 * Sends a self-assist request built from a team member id and a task id, returning the BaseResult
 * from ContentResp.executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.ActivityReq
import com.quavedex.modulecommon.net.BaseResult

/** 通过 ids 助力任务 */
suspend fun assistSelfByIds(teamMemberId: String, taskId: String): BaseResult<Any?> {
    // Both ids go into ActivityReq in that order.
    return ContentResp.executeResponse(ContentResp.contentService.assistSelf(ActivityReq(teamMemberId, taskId)))
}
