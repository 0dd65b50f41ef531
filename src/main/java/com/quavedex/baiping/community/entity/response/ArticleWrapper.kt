/*
 * Moshi-mapped response model for one article: the outer type holds the "info" object, and the
 * nested type maps each of its JSON keys to a property through the @Json names. Every property is
 * a mutable var, so callers can change parsed values in place.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode and copy compare only info. info is nullable, so callers must
 * handle a response that has no article detail.
 */
data class ArticleWrapper(
    @Json(name = "info")
    var info: ArticleDetailEntity?,
) {

    /**
     * id, avatarUrl, memberType, followFlag, fansFlag, likeFlag, likeTimes and waterMarkSuffix are
     * declared non-null; every other property may be null.
     */
    data class ArticleDetailEntity(
        @Json(name = "id")
        var id: Int,
        @Json(name = "title")
        var title: String?,
        @Json(name = "brief")
        var brief: String?,
        @Json(name = "content")
        var content: String?,
        @Json(name = "imgUrl")
        var imgUrl: String?,
        @Json(name = "updateTime")
        var updateTime: String?,
        @Json(name = "totalOpenTimes")
        var totalOpenTimes: Int?,
        @Json(name = "stat")
        var stat: Int?,
        @Json(name = "memberId")
        var memberId: String?,
        @Json(name = "nickName")
        var nickName: String?,
        @Json(name = "avatarUrl")
        var avatarUrl: String,
        @Json(name = "avatarFrameUrl")
        var avatarFrameUrl: String?,
        @Json(name = "memberType")
        var memberType: Int,
        @Json(name = "rank")
        var rank: String?,
        @Json(name = "followFlag")
        var followFlag: Int,
        @Json(name = "fansFlag")
        var fansFlag: Int,
        @Json(name = "likeFlag")
        var likeFlag: Int,
        @Json(name = "likeTimes")
        var likeTimes: Int,
        @Json(name = "openAvatarUrls")
        var openAvatarUrls: List<String>?,
        @Json(name = "waterMarkSuffix")
        var waterMarkSuffix: String,
    )

}
