package com.quavedex.baiping.user.net

import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * Unlike the list fetchers, no user id is passed with this request.
 */
internal suspend fun UserResp.fetchUserBindInfo(): BaseResult<BGetMemberOtherInfoResponse> {
    return executeResponse(userService.getUserBindInfo())
}
