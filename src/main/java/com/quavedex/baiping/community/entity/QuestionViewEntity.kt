/*
 * Holds a question's view count and a list of avatars parsed by Moshi; every field is nullable and
 * defaults to null.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class QuestionViewEntity(
    @Json(name = "avatars")
    var avatars: List<Avatar>? = null,
    @Json(name = "view_num")
    var view_num: Int? = null,
    @Json(name = "weiAvatars")
    var weiAvatars: Any? = null
): Serializable
