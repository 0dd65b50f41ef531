/*
 * Moshi-mapped avatar URL and member type, both nullable and null by default, and Serializable.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class Avatar(
    @Json(name = "img_url")
    var img_url: String? = null,
    @Json(name = "memberType")
    var memberType: Int? = null
):Serializable
