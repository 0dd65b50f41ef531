/*
 * Moshi-annotated data models describe a basic member profile payload. The outer object wraps one
 * nested info object under the JSON key myInfo, and each field reads the key of the same name.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

/**
 * Holds only the parsed myInfo object; the profile fields themselves live in the nested class.
 */
data class UserBasicWrapper(
        @Json(name = "myInfo")
        var myInfo: UserBasicInfo) {
    /**
     * Counts such as followCount, likeCount and thumbsCount are strings, while sex, isFollow,
     * isFans and memberType are ints. avatarUrlJson alone has a default value, null.
     */
    data class UserBasicInfo(
            @Json(name = "memberId")
            var memberId: String,
            @Json(name = "avatarUrl")
            var avatarUrl: String,
            @Json(name = "avatarUrlJson")
            var avatarUrlJson: String? = null,
            @Json(name = "brief")
            var brief: String,
            @Json(name = "sex")
            var sex: Int,
            @Json(name = "followCount")
            var followCount: String,
            @Json(name = "likeCount")
            var likeCount: String,
            @Json(name = "myFollowCount")
            var myFollowCount: String,
            @Json(name = "nickName")
            var nickName: String,
            @Json(name = "thumbsCount")
            var thumbsCount: String,
            @Json(name = "wantDrinkNum")
            var wantDrinkNum: String?,
            @Json(name = "drinkNum")
            var drinkNum: String?,
            @Json(name = "winelistCollectNum")
            var winelistCollectNum: String?,
            @Json(name = "title")
            var title: String?,
            @Json(name = "isFollow")
            var isFollow: Int,
            @Json(name = "isFans")
            var isFans: Int,
            @Json(name = "memberType")
            var memberType: Int,
            @Json(name = "integral")
            var integral: String?,
            @Json(name = "showWriter")
            var showWriter: Int?
    )

}
