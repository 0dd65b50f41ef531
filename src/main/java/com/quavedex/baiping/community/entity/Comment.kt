/*
 * Moshi model of one comment, with its author, content, time, like count and nested son_comment
 * replies.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * The like count is kept as a String, not a number.
 */
data class Comment(
	@Json(name = "id") var id: String,
	@Json(name = "comment_user_id") var comment_user_id: String,
	@Json(name = "comment_avatar") var comment_avatar: String,
	@Json(name = "comment_nickname") var comment_nickname: String,
	@Json(name = "comment_content") var comment_content: String,
	@Json(name = "comment_create_time") var comment_create_time: String,
	@Json(name = "comment_like_num") var comment_like_num: String,
	@Json(name = "son_comment") var son_comment: List<SonComment>
)
