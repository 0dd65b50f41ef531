package com.quavedex.baiping.user.entity.response.px

/**
 * The points-mall (px) token answered by gateway/pointsMall/user/getTokenByBP.
 */
data class PxInfoPojo(
    val token: String
)
