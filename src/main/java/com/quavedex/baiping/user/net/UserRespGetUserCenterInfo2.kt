package com.quavedex.baiping.user.net

import com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun UserResp.fetchUserCenterInfo(): BaseResult<BGetUserCenterAdvertResponse> {
    // Both arguments are fixed constants, so callers cannot request another client type or tab.
    return executeResponse(
        userService.getUserCenter(
            "B_CLIENT_TYPE_APP",
            "B_SHOW_TAB_MEMBER_CENTER"
        )
    )
}
