package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.response.LikeListWrapper
import com.quavedex.modulecommon.net.BaseResult

/**
 * Forwards lastId unchanged and always passes 10 as the third argument.
 */
internal suspend fun UserResp.fetchLikeList(
    userId: String,
    lastId: Int
): BaseResult<LikeListWrapper> {
    return executeResponse(userService.getLikeList(userId, lastId, 10))
}
