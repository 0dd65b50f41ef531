package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.UserUpdateMemberInfoReq
import com.quavedex.modulecommon.net.BaseResult

/**
 * The service takes a raw RequestBody, so the request is serialized here first.
 */
suspend fun updateMemberInfoResult(req: UserUpdateMemberInfoReq) : BaseResult<Any> {
    val body = req.toRequestBody()
    val response = UserResp.userService.updateMemberInfo(body)
    return UserResp.executeResponse(response)
}
