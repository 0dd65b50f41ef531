package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.response.FansListWrapper
import com.quavedex.modulecommon.net.BaseResult

/**
 * userId may be null and is forwarded unchanged; the third argument is always 10.
 */
internal suspend fun UserResp.fetchUserFans(
    userId: String?,
    lastId: Int
): BaseResult<FansListWrapper> {
    return executeResponse(userService.getFansList(userId, lastId, 10))
}
