/*
 * Moshi-mapped JSON pair: a nullable show flag and a signUrl string.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class GiftPackageEntity(
    @Json(name = "show") var show: Boolean? = null,
    @Json(name = "signUrl") var signUrl: String? = null
)
