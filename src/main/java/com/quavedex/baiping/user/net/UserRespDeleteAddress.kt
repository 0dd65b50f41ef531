package com.quavedex.baiping.user.net

import com.quavedex.modulecommon.entity.request.Int32Request
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun UserResp.deleteAddressResult(
    addressId: Int
): BaseResult<*> {
    // The id is wrapped in Int32Request, unlike deleteArticleResult, which sends it bare.
    val req = Int32Request(addressId)
    val request = userService.deleteAddress(req)
    return executeResponse(request)
}
