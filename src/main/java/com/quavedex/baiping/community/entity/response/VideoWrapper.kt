/*
 * Models a JSON response whose "info" object holds one video's details: its text, media links,
 * author profile, counts and flags. Moshi matches each property by its Json annotation name, so
 * Kotlin names can change but the annotation strings must match the payload keys.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json

/**
 * The info property is nullable, so callers must handle a response without the detail object.
 */
data class VideoWrapper(
    @Json(name = "info")var info:VideoDetailEntity?
) {

    /**
     * All properties are var, so a parsed instance can be edited in place. id, both avatar links,
     * memberType, the three flags and likeTimes are declared non-null, while the rest accept null.
     */
    data class VideoDetailEntity(
        @Json(name = "id")var id: Int,
        @Json(name = "title")var title: String?,
        @Json(name = "brief")var brief: String?,
        @Json(name = "url")var url: String?,
        @Json(name = "imgUrl")var imgUrl: String?,
        @Json(name = "updateTime")var updateTime: String?,
        @Json(name = "totalOpenTimes")var totalOpenTimes: Int?,
        @Json(name = "stat")var stat: Int?,
        @Json(name = "memberId")var memberId: String?,
        @Json(name = "nickName")var nickName: String?,
        @Json(name = "avatarUrl")var avatarUrl: String,
        @Json(name = "avatarFrameUrl")var avatarFrameUrl: String,
        @Json(name = "memberType")var memberType: Int,
        @Json(name = "rank")var rank: String?,
        @Json(name = "followFlag")var followFlag: Int,
        @Json(name = "fansFlag")var fansFlag: Int,
        @Json(name = "likeFlag")var likeFlag: Int,
        @Json(name = "likeTimes")var likeTimes: Int,
        @Json(name = "openAvatarUrls")var openAvatarUrls: List<String>?
    )
}
