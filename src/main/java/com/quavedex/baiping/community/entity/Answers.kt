/*
 * Holds one answer as Moshi maps it from JSON, binding snake_case and camelCase keys through @Json
 * names. Only images, likeNum and commentNum may be null, and counts such as imgNum arrive as
 * strings.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class Answers(

    @Json(name = "id")
    var id :Int,

    @Json(name = "answer_user_id")
    var answer_user_id:String,

    @Json(name = "answer_nickname")
    var answer_nickname:String,

    @Json(name = "answer_avatar")
    var answer_avatar:String,

    @Json(name = "avatarFrameUrl")
    var avatarFrameUrl:String,

    @Json(name = "imgNum")
    var imgNum:String,

    @Json(name = "answer_content")
    var answer_content:String,

    @Json(name = "images")
    var images:MutableList<String>?,

    @Json(name = "answer_create_time")
    var answer_create_time:String,

    @Json(name = "likeNum")
    var likeNum:String?,

    @Json(name = "isLike")
    var isLike:String,

    @Json(name = "commentNum")
    var commentNum:String?,

    @Json(name = "memberType")
    var memberType:Int,

    @Json(name = "recommendFlag")
    var recommendFlag:Int,

    var isTop:Boolean = false
)
