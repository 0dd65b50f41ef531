package com.quavedex.baiping.user.net

import com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * Takes no arguments, so every call sends the same area code request.
 */
internal suspend fun UserResp.getAreaCodeResult(): BaseResult<BGetAreaCodeResponse> {
    val request = userService.getAreaCode()
    return executeResponse(request)
}
