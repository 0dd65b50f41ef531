/*
 * Moshi model of one answer in InterlocutionAnswer.answerDTOS, holding the author's id, nickname
 * and avatar, the text, the creation time and image URLs.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Only answer_avatar and answer_img_url may be null; the other fields are declared non-null.
 */
data class InterlocutionAnswerDtos(
        @Json(name = "answer_user_id") var answer_user_id: String,
        @Json(name = "answer_avatar") var answer_avatar: String?,
        @Json(name = "answer_nickname") var answer_nickname: String,
        @Json(name = "answer_content") var answer_content: String,
        @Json(name = "answer_img_url") var answer_img_url: List<String>?,
        @Json(name = "answer_create_time") var answer_create_time: String
)
