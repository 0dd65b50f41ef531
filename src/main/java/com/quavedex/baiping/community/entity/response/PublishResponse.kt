/*
 * Moshi-decoded result of a publish call; prizeUrl defaults to null when the JSON omits it.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json

data class PublishResponse(
    @Json(name = "showId") var showId: Int,
    @Json(name = "integralMsg") var integralMsg: String?,
    @Json(name = "prizeUrl") var prizeUrl: String? = null
)
