/*
 * Moshi reads a page of Content records, with count and last_page kept as Strings.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class ContentList(
    @Json(name = "data") var contentList: List<Content>,
    @Json(name = "count") var count: String,
    @Json(name = "last_page") var last_page: String
)
