/*
 * Moshi-parsed combined search result: each item carries optional result lists, paging data and
 * the search word, and reports a view type for a multi-type adapter.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class Colligate(
    @Json(name = "colligate")
    var colligate: List<ColligateItem>
) {

    /**
     * depotList is read from the JSON key wineList.
     */
    data class ColligateItem(

        @Json(name = "wineList")
        var depotList: List<Depot.DepotItem>?,

        @Json(name = "Members")
        var members: List<Member.MemberItem>?,

        @Json(name = "Articles")
        var articles: List<Article.ArticleItem>?,

        @Json(name = "Topics")
        var Topics: List<Topic.TopicItem>?,

        @Json(name = "Quoras")
        var Quoras: List<Quoras.QuorasItem>?,

        @Json(name = "WineTalks")
        var wineTalks: List<SearchWineWord.SearchWineWordItem>?,

        @Json(name = "pageBean")
        var pageBean: Page,

        @Json(name = "searchWord")
        var searchWord: String?,

        ):
        MultiItemEntity {

        /**
         * The first non-null list in the order depotList, members, articles, Quoras, wineTalks
         * decides the type, so an item with both members and articles set is type 4.
         */
        override fun getItemType(): Int
            = if (depotList != null) 1 else if (members != null) 4 else if (articles != null) 2 else if (Quoras != null) 5 else if (wineTalks != null) 3 else 0
    }
}
