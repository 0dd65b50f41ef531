/*
 * Moshi-mapped record of brief, cnName, enName and id, all nullable.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * No field has a default, so code building this directly must pass all four.
 */
data class WineAttrDetailEntity(
    @Json(name = "brief")
    var brief: String?,
    @Json(name = "cnName")
    var cnName: String?,
    @Json(name = "enName")
    var enName: String?,
    @Json(name = "id")
    var id: Int?
)
