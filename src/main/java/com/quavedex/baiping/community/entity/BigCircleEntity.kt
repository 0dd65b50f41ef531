/*
 * Holds a page of followed brands decoded by Moshi: a nullable list of Follow rows plus lastId,
 * with every field null when its key is missing.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class BigCircleEntity(
    @Json(name = "followList")
    var followList: List<Follow>? = null,
    @Json(name = "lastId")
    var lastId: Int? = null
) {
    /**
     * One brand row; its fansNum is an Int, while BitCircleDetailEntity types fansNum as a String.
     */
    data class Follow(
        @Json(name = "activeDegree")
        var activeDegree: String? = null,
        @Json(name = "brandEnName")
        var brandEnName: String? = null,
        @Json(name = "brandName")
        var brandName: String? = null,
        @Json(name = "brandPicture")
        var brandPicture: String? = null,
        @Json(name = "fansNum")
        var fansNum: Int? = null,
        @Json(name = "id")
        var id: Int? = null,
        @Json(name = "followState")
        var followState: Int? = null
    )
}
