package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.UpdateLikeStateReq
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.BaseResult

/**
 * Errors thrown by updateLikeState are not caught here and reach the caller.
 */
suspend fun updateLikeStateResult(req : UpdateLikeStateReq): BaseResult<IntegralMsgEntity> {
    val response = UserResp.userService.updateLikeState(req)
    return UserResp.executeResponse(response)
}
