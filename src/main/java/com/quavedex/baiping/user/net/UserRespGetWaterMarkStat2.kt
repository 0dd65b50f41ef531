package com.quavedex.baiping.user.net

import com.quavedex.library_common.pb.api.upms.member.response.BGetWaterMarkStateResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * Takes no arguments, so every call sends the same parameterless request.
 */
internal suspend fun UserResp.fetchWaterMarkStat(): BaseResult<BGetWaterMarkStateResponse> {
    return executeResponse(userService.getWaterMarkStat())
}
