/*
 * Moshi model of profile data: avatar URL, nickname, brief text and an integer gender code.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class UserCenterInfo(
    @Json(name = "avatarUrl") var avatarUrl: String,

    @Json(name = "nickName") var nickName: String,

    @Json(name = "brief") var brief: String,

    @Json(name = "gender") var gender: Int
)
