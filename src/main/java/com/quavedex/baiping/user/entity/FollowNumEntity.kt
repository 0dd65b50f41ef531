/*
 * Holds one optional count read from the JSON key num.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class FollowNumEntity(
    @Json(name = "num")
    var num: Int? = null
)
