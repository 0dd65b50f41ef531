/*
 * Wraps a QuestionInfoItem with a lastId and totalCount, decoded by Moshi.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * totalCount is a String here, unlike the Int in Page.
 */
data class QuestionInfo(@Json(name = "questionInfo") var questionInfo: QuestionInfoItem,
                        @Json(name = "lastId") var lastId: Int,
                        @Json(name = "totalCount") var totalCount: String,
)
