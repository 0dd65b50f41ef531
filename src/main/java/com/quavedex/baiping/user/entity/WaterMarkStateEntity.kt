/*
 * Moshi maps the JSON field flag to the integer flag property.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class WaterMarkStateEntity(
    @Json(name = "flag")
    val flag: Int
)
