package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.UpdateWatermarkStateReq
import com.quavedex.library_common.pb.api.upms.member.response.BGetWaterMarkStateResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * Shares its response type with getWaterMarkStat, so both results can be handled alike.
 */
suspend fun updateWaterMarkStatResult(request : UpdateWatermarkStateReq): BaseResult<BGetWaterMarkStateResponse> {
    val response = UserResp.userService.updateWaterMarkStat(request)
    return UserResp.executeResponse(response)
}
