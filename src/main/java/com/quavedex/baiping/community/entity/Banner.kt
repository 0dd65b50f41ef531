/*
 * Serializable Moshi wrapper holding an optional list of BannerX and a type string, both null by
 * default.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class Banner(
    @Json(name = "banner")
    var banner: List<BannerX>? = null,
    @Json(name = "type")
    var type: String? = null
):Serializable
