/*
 * Models a Moshi-mapped response envelope of code, msg and a data list whose items are the nested
 * WineWordBannerEntity.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Every envelope field is nullable, so callers must handle a null code, msg or data list.
 */
data class WineWordBanner(
    @Json(name = "code")
    val code: Int?,
    @Json(name = "data")
    val data: List<WineWordBannerEntity>?,
    @Json(name = "msg")
    val msg: String?
) {
    /**
     * Each item keeps its sequence and relationsId as nullable strings rather than numbers, beside
     * an Int id.
     */
    data class WineWordBannerEntity(
        @Json(name = "h5Url")
        val h5Url: String?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "imageUrl")
        val imageUrl: String?,
        @Json(name = "relationsId")
        val relationsId: String?,
        @Json(name = "sequence")
        val sequence: String?,
        @Json(name = "type")
        val type: String?
    )
}
