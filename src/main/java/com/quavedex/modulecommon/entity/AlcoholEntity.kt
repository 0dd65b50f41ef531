/*
 * Models one alcohol record for Moshi JSON mapping; each field is nullable and defaults to null,
 * and each @Json name equals its property name.
 */
package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json

data class AlcoholEntity(

    @Json(name = "alcohol")
    var alcohol: String? = null,

    @Json(name = "capacity")
    var capacity: Int? = null,

    @Json(name = "cnName")
    var cnName: String? = null,

    @Json(name = "enName")
    var enName: String? = null,

    @Json(name = "id")
    var id: String? = null,

)
