/*
 * Moshi model like Avatar, but memberType is read into a non-null type.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class AvatarInfo(
    @Json(name = "img_url")
    var img_url: String?,
    @Json(name = "memberType")
    var type: Int
)
