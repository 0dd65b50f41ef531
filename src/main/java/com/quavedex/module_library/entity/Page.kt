/*
 * Holds paging counters that Moshi reads from JSON keys named like the properties.
 */
package com.quavedex.module_library.entity

import com.squareup.moshi.Json

data class Page(

    @Json(name = "currentPage")
    var currentPage: Int,

    @Json(name = "showCount")
    var showCount: Int,

    @Json(name = "totalPage")
    var totalPage: Int,

    @Json(name = "totalCount")
    var totalCount: Int

)
