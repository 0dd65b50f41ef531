package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class Colligate(
    @Json(name = "colligate")
    var colligate: List<ColligateItem>
) {

    data class ColligateItem(

        @Json(name = "wineList")
        var depotList: List<Depot.DepotItem>?,

        @Json(name = "Members")
        var Members: List<Member.MemberItem>?,

        @Json(name = "Articles")
        var Articles: List<Article.ArticleItem>?,

        @Json(name = "Topics")
        var Topics: List<Topic.TopicItem>?,

        @Json(name = "Quoras")
        var Quoras: List<Quoras.QuorasItem>?,

        @Json(name = "WineTalks")
        var WineTalks: List<SearchWineWord.SearchWineWordItem>?,

        @Json(name = "pageBean")
        var pageBean: Page,

        @Json(name = "searchWord")
        var searchWord: String?,

        ):
        MultiItemEntity {

        /**
         * Checked in this order, so an item with several lists gets the first non-null one's type;
         * Topics never affects it, and all-null gives 0.
         */
        override val itemType: Int
            get() = if (depotList != null) 1 else if (Members != null) 4 else if (Articles != null) 2 else if (Quoras != null) 5 else if (WineTalks != null) 3 else 0
    }
}
