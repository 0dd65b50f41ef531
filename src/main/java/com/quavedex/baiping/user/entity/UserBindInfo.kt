/*
 * Moshi model of a member's account binding state: binding and password flags, member id, phone,
 * WeChat nickname and identity-card check fields.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class UserBindInfo(
    @Json(name = "isBinding") var isBinding: Boolean,
    @Json(name = "isPassWord") var isPassWord: Boolean,
    @Json(name = "memberId") var memberId: String?,

    @Json(name = "phone") var phone: String? = null,
    @Json(name = "wxNickName") var wxNickName: String,
    @Json(name = "idCardCheck") var idCardCheck: Boolean? = null,
    @Json(name = "cardName") var cardName: String? = null
)
