/*
 * Models one page of topics parsed by Moshi: a Topics list of items together with a pageBean for
 * that page.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class Topic(
    @Json(name = "Topics")
    var Topics: List<TopicItem>,
    @Json(name = "pageBean")
    var pageBean: Page,
    ){
    /**
     * Only searchWord and isAllSearch are nullable, and isAllSearch alone has a default value,
     * false.
     */
    data class TopicItem(
        @Json(name = "id")
        var id:String,
        @Json(name = "name")
        var name:String,
        @Json(name = "imgUrl")
        var imgUrl:String,
        @Json(name = "peopleNum")
        var peopleNum:String,
        @Json(name = "brief")
        var brief:String,
        @Json(name = "searchWord")
        var searchWord:String?,
        @Json(name = "isAllSearch")
        var isAllSearch:Boolean? = false
    )
}
