/*
 * Moshi model pairing an optional image URL with memberId, read into user_id.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class Avatars(
    @Json(name = "img_url")
    var img_url:String?,
    @Json(name = "memberId")
    var user_id:String
)
