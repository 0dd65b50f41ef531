/*
 * Moshi model of one question and its answers: its title, content, creation time, author nickname,
 * id and avatar, plus an answer count and an answer list.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Only answerDTOS is nullable, and answer_num is read as its own field, so nothing here ties it to
 * the list's size.
 */
data class InterlocutionAnswer(
        @Json(name = "wine_label") var wine_label: String,
        @Json(name = "question_title") var question_title: String,
        @Json(name = "question_content") var question_content: String,
        @Json(name = "question_create_time") var question_create_time: String,
        @Json(name = "nickname") var nickname: String,
        @Json(name = "question_user_id") var question_user_id: String,
        @Json(name = "question_avatar") var question_avatar: String,
        @Json(name = "answer_num") var answer_num: Int,
        @Json(name = "answerDTOS") var answerDTOS: List<InterlocutionAnswerDtos>?
)
