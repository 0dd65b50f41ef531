/*
 * Moshi maps a JSON response envelope onto these classes: a numeric code, a message and a list of
 * areas.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class ProvinceCityEntity(
    @Json(name = "code") var code: Int? = null,
    @Json(name = "data") var data: List<ProvinceCityListEntity>? = null,
    @Json(name = "msg") var msg: String? = null
) {
    /**
     * One area entry; each field defaults to null when its JSON key is absent.
     */
    data class ProvinceCityListEntity(

        @Json(name = "areaId")
        var areaId: Int? = null,

        @Json(name = "areaName")
        var areaName: String? = null,

        @Json(name = "firstLetter")
        var firstLetter: String? = null

    )
}
