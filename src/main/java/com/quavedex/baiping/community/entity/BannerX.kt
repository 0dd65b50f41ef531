/*
 * Models one banner decoded from JSON by Moshi, with each field left null when its key is absent.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BannerX(
    @Json(name = "banner_id")
    var banner_id: String? = null,
    @Json(name = "banner_img_url")
    var banner_img_url: String? = null,
    @Json(name = "banner_url")
    var banner_url: String? = null,
    @Json(name = "urlType")
    var urlType: Int? = null,
    var url: String? = null
) : Serializable
