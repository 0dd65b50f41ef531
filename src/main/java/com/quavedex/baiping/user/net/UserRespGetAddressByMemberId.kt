package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.GetMemberAddressListRequest
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun UserResp.getAddressByMemberIdResult(
    memberId: String
): BaseResult<BGetMemberAddressResponse> {
    // memberId is wrapped in GetMemberAddressListRequest as is; an empty string is not rejected
    // here.
    val req = GetMemberAddressListRequest(memberId)
    val request = userService.getAddressByMemberId(req)
    return executeResponse(request)
}
