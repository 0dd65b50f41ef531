/*
 * Holds one wine record that Moshi maps from JSON keys of the same names; every field is nullable
 * and defaults to null.
 */
package com.quavedex.module_library.entity.model.bean

import com.squareup.moshi.Json

data class WineEntity(
    @Json(name = "supplyMode")
    var supplyMode: Int? = null,
    @Json(name = "alcohol")
    var alcohol: String? = null,
    @Json(name = "capacity")
    var capacity: Int? = null,
    @Json(name = "cnName")
    var cnName: String? = null,
    @Json(name = "enName")
    var enName: String? = null,
    @Json(name = "id")
    var id: String? = null
)
