/*
 * Data classes for one page of a feed, read from JSON with Moshi. The outer class holds the
 * cursors for the next request and the list of rows. Each row is a flat set of nullable fields
 * covering every row type, and a row fills only the ones its type uses. Both classes are
 * Serializable, so a page or a single row can be stored as a Serializable extra.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

/**
 * One page of the discover feed (server/firstPage/v5/getDrinkArticleList): the rows and the
 * cursors the next request sends back.
 */
class WineWordListBean(
    var nextTalkId: String? = null,
    var nextCommentId: String? = null,
    var recommendType: String? = null,
    var newInforId: String? = null,
    var questions: List<String>? = null,
    var dataList: List<WineWordBean>? = null
) : java.io.Serializable {

    /**
     * A row of the feed; its server type is the adapter's row type (1 酒语, 2 酒评, 3 臻选,
     * 4 资讯, 5 问答, 6 广告).
     */
    class WineWordBean(
        var type: Int? = null,
        var recommendType: String? = null,
        var questions: List<String>? = null,
        var wineArticleId: Int? = null,
        var wineArticleTitle: String? = null,
        var wineArticleContent: String? = null,
        var wineArticleImageUrl: String? = null,
        var title: String? = null,
        var alcoholTitle: String? = null,
        var starLevel: Float? = null,
        var depotSKUUrl: String? = null,
        var openTimes: Int? = null,
        var memberId: String? = null,
        var memberName: String? = null,
        var memberImageUrl: String? = null,
        var memberType: Int? = null,
        var avatarUrlJson: String? = null,
        var level: String? = null,
        var createTime: String? = null,
        var fileId: String? = null,
        var summaryUrl: String? = null,
        var picUrls: List<String>? = null,
        var exInfo: String? = null,
        var tagId: Int? = null,
        var circleId: Int? = null,
        var followFlag: Int? = null,
        var editFlag: String? = null,
        var likeFlag: Int? = null,
        var likeTimes: Int? = null,
        var shareInfo: ShareInfo? = null,
        @Json(name = "isOpen")
        var open: Int? = null
    ) : MultiItemEntity, java.io.Serializable {

        /**
         * Returns the value filled from the JSON key isOpen. The property is named open, so its
         * getter, getOpen, does not clash with this function.
         */
        fun isOpen(): Int? = open

        /**
         * A null type becomes 0, which is none of the row types 1 to 6 listed above.
         */
        override fun getItemType(): Int = type ?: 0
    }
}
