package com.quavedex.baiping.user.entity.request

/**
 * 添加、取消关注
 */
data class FollowUserReq(
    //关注人id
    val followId: String,
    val memberId: String,
    //爱心类型(0.爱心 1.普通爱心)
    val type: Int
    )
