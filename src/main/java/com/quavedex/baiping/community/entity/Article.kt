/*
 * Moshi model for one page of article results, with the list of ArticleItem rows plus optional
 * paging data. Each row reports a fixed item type, so a multi-item list adapter can give every
 * article row the same layout.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

/**
 * The articles list is non-null with no default, while pageBean is nullable, so a response can
 * carry a list without paging data.
 */
data class Article(
    @Json(name = "Articles")
    var articles: List<ArticleItem>,
    @Json(name = "pageBean")
    var pageBean: Page?
){
    data class ArticleItem(
        @Json(name = "id")
        var id: String,
        @Json(name = "title")
        var title: String?,
        @Json(name = "imgUrl")
        var imgUrl: String,
        @Json(name = "openTimes")
        var openTimes: Int?,
        @Json(name = "articleClass")
        var articleClass: String,//项目类型
        @Json(name = "writer")
        var writer: String?,//作者
        @Json(name = "thumbsUpTimes")
        var thumbsUpTimes: Int,
        @Json(name = "robotThumbsUpTimes")
        var robotThumbsUpTimes: Int,
        @Json(name = "allThumbsUpTimes")
        var allThumbsUpTimes: Int,
        @Json(name = "isAllSearch")
        var isAllSearch: Boolean?=false,
        @Json(name = "memberType")
        var type: Int,
        @Json(name = "searchWord")
        var searchWord: String?,
        @Json(name = "isTotalSearch")
        var isTotalSearch: Boolean?=false,
        var allNumber: Int? = null
    ): MultiItemEntity{

        /**
         * A constant 2 means every article row shares one view type in the multi-item adapter.
         */
        override fun getItemType(): Int
            = 2
    }

}
