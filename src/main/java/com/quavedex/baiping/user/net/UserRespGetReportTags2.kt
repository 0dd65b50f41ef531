package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.ReportTag
import com.quavedex.modulecommon.net.BaseResult

/**
 * Takes no arguments, so every call issues the same service request.
 */
internal suspend fun UserResp.fetchReportTags(): BaseResult<ReportTag> {
    return executeResponse(userService.getReportTags())
}
