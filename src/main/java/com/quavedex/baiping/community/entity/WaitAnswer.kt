/*
 * Moshi-mapped question record whose @Json key names match the property names.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Only question_id has no default and must be supplied; every other field starts as null.
 */
data class WaitAnswer(
    @Json(name = "lastId")
    var lastId: String? = null,
    @Json(name = "question_id")
    var question_id: String,
    @Json(name = "question_nickname")
    var question_nickname: String? = null,
    @Json(name = "question_title")
    var question_title: String? = null,
    @Json(name = "wine_label")
    var wine_label: List<String>? = null
)
