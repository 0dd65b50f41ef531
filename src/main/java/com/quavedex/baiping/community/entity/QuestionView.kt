/*
 * Moshi-mapped view count for a question, with avatars held both as a string and as an Avatars
 * list.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class QuestionView(
    @Json(name = "view_num") var view_num: Int,
    @Json(name = "weiAvatars") var weiAvatars: String?,
    @Json(name = "avatars") var avatars: List<Avatars>?,
)
