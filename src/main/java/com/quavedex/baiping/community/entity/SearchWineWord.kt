/*
 * Holds one page of wine-talk search results parsed by Moshi: the JSON array under "WineTalks"
 * becomes SearchWineWordItem entries, and "pageBean" becomes an optional Page.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class SearchWineWord(
    @Json(name = "WineTalks")
    var wineTalks: List<SearchWineWordItem>,
    @Json(name = "pageBean")
    var pageBean: Page?
) {
    data class SearchWineWordItem(
        @Json(name = "id")
        var id: String,
        @Json(name = "title")
        var title: String,
        @Json(name = "openTimes")
        var openTimes: String,
        @Json(name = "imgUrl")
        var imgUrl: String,
        @Json(name = "writer")
        var writer: String,
        @Json(name = "type")
        var type: String,
        @Json(name = "isAllSearch")
        var isAllSearch: Boolean? = false,
        @Json(name = "fileId")
        var fileId: String? = null,
        @Json(name = "searchWord")
        var searchWord: String?,
        @Json(name = "isTotalSearch")
        var isTotalSearch: Boolean? = false,
        var allNumber: Int? = null
    ) : MultiItemEntity {
        /**
         * Every item reports type 3, whatever its fields hold, so a multi-type list adapter gives
         * all of these items the same view type.
         */
        override fun getItemType() = 3
    }
}
