package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.response.BePraisedWrapper
import com.quavedex.modulecommon.net.BaseResult

/**
 * Same shape as the like list, but the third argument is 20.
 */
internal suspend fun UserResp.fetchPraisedList(
    userId: String,
    lastId: Int
): BaseResult<BePraisedWrapper> {
    return executeResponse(userService.getPraisedList(userId, lastId, 20))
}
