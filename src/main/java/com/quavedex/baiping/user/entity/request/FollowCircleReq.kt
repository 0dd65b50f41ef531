package com.quavedex.baiping.user.entity.request

/**
 * 关注或取消关注圈子
 */

data class FollowCircleReq(
        val circleId: Int
)
