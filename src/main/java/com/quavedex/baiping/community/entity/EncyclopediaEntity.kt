/*
 * Moshi-mapped response holding one page of encyclopedia entries plus its paging info. Every field
 * is nullable with a null default, so an absent key leaves the property null.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class EncyclopediaEntity(
    @Json(name = "encyclopediasList") var encyclopediasList: List<Encyclopedias>? = null,
    @Json(name = "pageInfo") var pageInfo: Page? = null
) {
    data class Encyclopedias(
        @Json(name = "attribute") var attribute: Int? = null,
        @Json(name = "brief") var brief: String? = null,
        @Json(name = "cnName") var cnName: String? = null,
        @Json(name = "enName") var enName: String? = null,
        @Json(name = "id") var id: String? = null,
        @Json(name = "mainPicUrl") var mainPicUrl: String? = null,
        @Json(name = "recommendList") var recommendList: Any? = null,
        @Json(name = "typeName") var typeName: String? = null
    )
}
