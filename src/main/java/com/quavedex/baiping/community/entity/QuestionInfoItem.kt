/*
 * Holds one community question as Moshi reads it from JSON, where each @Json name is the key its
 * property maps to. Answers nest through the Answers type, both in the answers list and as an
 * optional topAnswer.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * The property isCare is bound to the JSON key isCase, so renaming either one breaks the mapping.
 * avatarUrlJson is the only property with a default (null), so callers may omit it.
 */
data class QuestionInfoItem(
    @Json(name = "questionId") var questionId: String,
    @Json(name = "title") var title: String,
    @Json(name = "questionContent") var questionContent: String,
    @Json(name = "wineLabel") var wineLabel: List<String>?,
    @Json(name = "userId") var userId: String,
    @Json(name = "questionName") var questionName: String,
    @Json(name = "firstImage") var firstImage: String,
    @Json(name = "firstPart") var firstPart: String?,
    @Json(name = "isMore") var isMore: Int,
    @Json(name = "questionAvatar") var questionAvatar: String,
    @Json(name = "avatarFrameUrl") var avatarFrameUrl: String,
    @Json(name = "questionLike") var questionLike: String,
    @Json(name = "viewNum") var viewNum: String?,
    @Json(name = "avatars") var avatars: List<String>?,
    @Json(name = "create_time") var create_time: String?,
    @Json(name = "answerNum") var answerNum: Int?,
    @Json(name = "answers") var answers: List<Answers>,
    @Json(name = "memberType") var memberType: Int,
    @Json(name = "isLike") var isLike: Int,
    @Json(name = "isCase") var isCare: Int,
    @Json(name = "topAnswer") var topAnswer: Answers?,
    @Json(name = "waterMarkSuffix") var waterMarkSuffix: String,
    @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null
)
