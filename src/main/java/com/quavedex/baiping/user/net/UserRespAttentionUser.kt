package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.FollowUserReq
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.BaseResult

/**
 * Sends the same followUser call as followUserResult with the same request.
 */
internal suspend fun UserResp.attentionUserResult(req: FollowUserReq): BaseResult<IntegralMsgEntity> {
    val request = userService.followUser(req)
    return executeResponse(request)
}
