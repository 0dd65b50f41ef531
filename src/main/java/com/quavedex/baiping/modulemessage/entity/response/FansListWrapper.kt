/*
 * Models one page of a fans list decoded by Moshi: the fan entries plus a lastId value, with each
 * @Json name matching its JSON key.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.squareup.moshi.Json

data class FansListWrapper(
        @Json(name = "fansList") var fansList: List<FansEntity>,
        @Json(name = "lastId") var lastId: Int,
) {
    /**
     * Non-null fields without defaults, such as memberId and createTime, must appear in the JSON
     * for a Kotlin-aware Moshi adapter to build this.
     */
    data class FansEntity(
            @Json(name = "avatarUrl") var avatarUrl: String,
            @Json(name = "brief") var brief: String?,
            @Json(name = "fansCount") var fansCount: String?,
            @Json(name = "followId") var followId: String,
            @Json(name = "eachFollow") var eachFollow: Int,
            @Json(name = "id") var id: Int,
            @Json(name = "isFollow") var isFollow: Int,
            @Json(name = "isFans") var isFans: Int,
            @Json(name = "memberId") var memberId: String,
            @Json(name = "nickName") var nickName: String?,
            @Json(name = "memberType") var memberType: Int,
            @Json(name = "createTime") var createTime: String,
            @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null,
    )
}
