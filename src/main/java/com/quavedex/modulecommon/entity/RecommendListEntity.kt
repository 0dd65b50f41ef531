/*
 * Moshi model for a JSON payload that carries a list of recommended member entries; every property
 * is nullable and defaults to null, so keys absent from the JSON stay null.
 */
package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json

/**
 * A missing or null "recommentList" key leaves the list null rather than empty, so callers must
 * handle both.
 */
data class RecommendListEntity(
    @Json(name = "recommentList")
    var recommentList: List<Recomment>? = null
){
    /**
     * Properties typed Any? accept whatever JSON type arrives, so callers must check the runtime
     * type before using them.
     */
    data class Recomment(
        @Json(name = "avatarUrl")
        var avatarUrl: String? = null,
        @Json(name = "brief")
        var brief: String? = null,
        @Json(name = "createTime")
        var createTime: Any? = null,
        @Json(name = "eachFollow")
        var eachFollow: Any? = null,
        @Json(name = "fansCount")
        var fansCount: String? = null,
        @Json(name = "followId")
        var followId: String? = null,
        @Json(name = "id")
        var id: Any? = null,
        @Json(name = "isFans")
        var isFans: Int? = null,
        @Json(name = "isFollow")
        var isFollow: Int? = null,
        @Json(name = "memberId")
        var memberId: Any? = null,
        @Json(name = "memberType")
        var memberType: Int? = null,
        @Json(name = "nickName")
        var nickName: String? = null,
        @Json(name = "rank")
        var rank: String? = null
    )
}
