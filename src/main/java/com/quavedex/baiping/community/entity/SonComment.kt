/*
 * Holds one reply in a comment thread, parsed by Moshi with each property bound to the JSON key in
 * its annotation.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Like counts and times are kept as strings, not numbers.
 */
data class SonComment(
    @Json(name = "id")
    var id:String,
    @Json(name = "reply_content")
    var reply_content:String ,
    @Json(name = "reply_avatar")
    var reply_avatar:String ,
    @Json(name = "reply_nickname")
    var reply_nickname:String ,
    @Json(name = "reply_like_num")
    var reply_like_num:String ,
    @Json(name = "reply_time")
    var reply_time:String ,
    @Json(name = "reply_to_nickname")
    var reply_to_nickname:String ,
    @Json(name = "reply_user_id")
    var reply_user_id:String

)
