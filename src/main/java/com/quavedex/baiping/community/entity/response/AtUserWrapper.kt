/*
 * Moshi-mapped page of members, pairing the members list with the lastId and totalCount values
 * sent alongside it.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json

class AtUserWrapper(
    @Json(name = "lastId")
    val lastId: Int,
    @Json(name = "totalCount")
    val totalCount: Int,
    @Json(name = "members")
    val members: List<AtUserEntity>,
) {
    /**
     * Unlike the article model, this is a plain class with identity equality, and its JSON key is
     * "nickname" rather than "nickName".
     */
    class AtUserEntity(
        @Json(name = "memberId")
        var memberId: String,
        @Json(name = "nickname")
        var nickname: String?,
        @Json(name = "avatar")
        var avatar: String?,
        @Json(name = "introduction")
        var introduction: String,
        @Json(name = "memberType")
        var memberType: Int,
    )
}
