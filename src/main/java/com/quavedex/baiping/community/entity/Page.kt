/*
 * Carries paging counters decoded by Moshi from JSON.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * All four counters are non-null Int values with no defaults.
 */
data class Page(@Json(name = "currentPage") var currentPage: Int,
                @Json(name = "showCount") var showCount: Int,
                @Json(name = "totalPage") var totalPage: Int,
                @Json(name = "totalCount") var totalCount: Int,
)
