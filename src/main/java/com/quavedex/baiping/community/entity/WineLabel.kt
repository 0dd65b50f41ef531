/*
 * Wraps the mutable list of Label items read from the JSON "label" key.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class WineLabel(
    @Json(name = "label")
    var label: MutableList<Label>
)
