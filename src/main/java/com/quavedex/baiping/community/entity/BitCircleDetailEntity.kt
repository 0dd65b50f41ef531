/*
 * Holds one brand's detail record decoded by Moshi; every property is nullable and defaults to
 * null, so a missing JSON key leaves it null.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * fansNum, views and weekRank are typed String here, while the ids and followState are Int.
 */
data class BitCircleDetailEntity(
    @Json(name = "activeDegree") var activeDegree: String? = null,
    @Json(name = "tagId") var tagId: Int? = null,
    @Json(name = "brandCnName") var brandCnName: String? = null,
    @Json(name = "brandContent") var brandContent: String? = null,
    @Json(name = "brandCover") var brandCover: String? = null,
    @Json(name = "brandEnName") var brandEnName: String? = null,
    @Json(name = "brandId") var brandId: Int? = null,
    @Json(name = "fansNum") var fansNum: String? = null,
    @Json(name = "followState") var followState: Int? = null,
    @Json(name = "views") var views: String? = null,
    @Json(name = "cover") var cover: String? = null,
    @Json(name = "weekRank") var weekRank: String? = null,
    @Json(name = "avatarList") var avatarList: List<String>? = null,
    @Json(name = "id") var id: Int? = null
)
