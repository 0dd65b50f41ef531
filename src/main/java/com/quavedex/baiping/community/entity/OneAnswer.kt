/*
 * Holds one answer and its question, decoded by Moshi from JSON: the question's labels, title and
 * id, the answering user's avatar, frame, id and nickname, and the answer's text, images,
 * comments, like data and creation time. Every property is a var, so a decoded instance can be
 * changed in place.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class OneAnswer(@Json(name = "question_label") var question_label: MutableList<String>,
                     @Json(name = "question_title") var question_title: String,
                     @Json(name = "question_id") var question_id: String,
                     @Json(name = "answer_avatar") var answer_avatar: String,
                     @Json(name = "avatarFrameUrl") var avatarFrameUrl: String,
                     @Json(name = "answer_user_id") var answer_user_id: String,
                     @Json(name = "answer_nickname") var answer_nickname: String,
                     @Json(name = "answer_content") var answer_content: String,
                     @Json(name = "imageNum") var imageNum: String,
                     @Json(name = "isLike") var isLike: Int,
                     @Json(name = "images") var images: MutableList<String>,
                     @Json(name = "isCare") var isCare: Int,
                     @Json(name = "comments") var comments: MutableList<Comment>,
                     @Json(name = "createTime") var createTime: String,
                     @Json(name = "memberType") var memberType: Int,
                     @Json(name = "answerId") var answerId: Int,
                     @Json(name = "likeNum") var likeNum: Int,
                     @Json(name = "waterMarkSuffix") var waterMarkSuffix: String,
                     @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null,
)
