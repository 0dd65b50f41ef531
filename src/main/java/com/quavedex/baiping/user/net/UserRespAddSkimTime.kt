package com.quavedex.baiping.user.net

import com.quavedex.modulecommon.net.BaseResult

/**
 * articleId, type and time are passed through unchanged, with no range check here.
 */
internal suspend fun UserResp.addSkimTimeResult(articleId: Int, type: Int, time: Long): BaseResult<*> {
    val request = userService.addSkimTime(articleId, type, time)
    return executeResponse(request)
}
