/*
 * Moshi wrapper that exposes the JSON object under the key allAnswer as an InterlocutionAnswer.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class InterlocutionAllAnswer(
        @Json(name = "allAnswer") var allAnswer: InterlocutionAnswer
)
