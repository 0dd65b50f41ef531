/*
 * Moshi-mapped, Serializable record for one item of a hot interlocution list, joining a
 * recommendation's image, reason and user id with that user's profile fields.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property is nullable and mutable; isFollow alone defaults to the string "0" instead of
 * null when the constructor omits it.
 */
data class HotInterlocutionItemList(
    @Json(name = "good_img_url") var good_img_url: String? = null,
    @Json(name = "good_reason") var good_reason: String? = null,
    @Json(name = "good_user_id") var good_user_id: String? = null,
    @Json(name = "memberType") var memberType: Int? = null,
    @Json(name = "nickname") var nickname: String? = null,
    @Json(name = "isFollow") var isFollow: String? = "0",
    @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null
): Serializable
