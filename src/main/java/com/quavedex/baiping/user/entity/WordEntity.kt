/*
 * Moshi maps the JSON array all to a mutable list of CountryEntity, which may be null.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class WordEntity(
    @Json(name = "all")
    var all: MutableList<CountryEntity>?
)
