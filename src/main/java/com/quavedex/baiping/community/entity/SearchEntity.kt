/*
 * Holds the fields of one search result; every field is mutable and nullable, defaulting to null.
 */
package com.quavedex.baiping.community.entity

data class SearchEntity(
    var enBrand: String? = null,
    var cnBrand: String? = null,
    var alcohol: String? = null,
    var id: String? = null,
    var capacity: Int? = null
)
