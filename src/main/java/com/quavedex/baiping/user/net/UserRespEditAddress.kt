package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.EditAddressReq
import com.quavedex.modulecommon.net.BaseResult

/**
 * The payload type is left open, so callers get no typed result body.
 */
internal suspend fun UserResp.editAddressResult(
    editAddress: EditAddressReq
): BaseResult<*> {
    val request = userService.editAddress(editAddress)
    return executeResponse(request)
}
