package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.FollowUserReq
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.BaseResult

/**
 * Identical to attentionUserResult: both call userService.followUser with a FollowUserReq.
 */
internal suspend fun UserResp.followUserResult(req: FollowUserReq): BaseResult<IntegralMsgEntity> {
    val request = userService.followUser(req)
    return executeResponse(request)
}
