package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.InsertAddressReq
import com.quavedex.library_common.pb.constant.BInt64
import com.quavedex.modulecommon.net.BaseResult

/**
 * A thrown network or HTTP error skips executeResponse and reaches the caller uncaught.
 */
suspend fun insertAddressResult(req: InsertAddressReq): BaseResult<BInt64> {
    val response = UserResp.userService.insertAddress(req)
    return UserResp.executeResponse(response)
}
