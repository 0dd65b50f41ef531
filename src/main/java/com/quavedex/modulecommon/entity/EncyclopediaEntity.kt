/*
 * Moshi-mapped response holding a list of encyclopedia entries plus its paging details, with each
 * property filled from the JSON key named in its @Json annotation.
 */
package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json

data class EncyclopediaEntity(
    @Json(name="encyclopediasList")
    var encyclopediasList: List<Encyclopedias>? = null, 
    @Json(name="pageInfo")
    var pageInfo: Page? = null
) {
    /**
     * Unlike the other types here, the paging fields are non-null Int with no defaults, so every
     * one must be given when a Page is built.
     */
    data class Page(
        @Json(name="currentPage")
        var currentPage: Int, 
        @Json(name="showCount")
        var showCount: Int, 
        @Json(name="totalPage")
        var totalPage: Int, 
        @Json(name="totalCount")
        var totalCount: Int
    )
    /**
     * Every field is nullable and defaults to null; recommendList is typed Any?, so its JSON shape
     * is not fixed by this class.
     */
    data class Encyclopedias(
        @Json(name="attribute")
        var attribute: Int? = null, 
        @Json(name="brief")
        var brief: String? = null, 
        @Json(name="cnName")
        var cnName: String? = null, 
        @Json(name="enName")
        var enName: String? = null, 
        @Json(name="id")
        var id: String? = null, 
        @Json(name="mainPicUrl")
        var mainPicUrl: String? = null, 
        @Json(name="recommendList")
        var recommendList: Any? = null, 
        @Json(name="typeName")
        var typeName: String? = null
    )
}
