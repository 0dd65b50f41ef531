/*
 * Moshi-mapped models for a response that carries a list of topic articles plus count and marker
 * fields. The nested TopicArticle adds one computed text property, which falls back to a fixed
 * label when the item has no content.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so code that reads any of them has to handle null.
 */
data class BitCircleEntity(
    @Json(name = "lastId")
    val lastId: Int? = null,
    @Json(name = "lightText")
    val lightText: String? = null,
    @Json(name = "searchTime")
    val searchTime: String? = null,
    @Json(name = "topicArticleList")
    val topicArticleList: List<TopicArticle>? = null,
    @Json(name = "totalCount")
    val totalCount: Int? = null
) {
    /**
     * The val fields cannot change after construction, while the trailing var fields can be
     * reassigned on an existing item.
     */
    data class TopicArticle(
        @Json(name = "avatar")
        val avatar: String? = null,
        @Json(name = "content")
        val content: String? = null,
        @Json(name = "createTime")
        val createTime: String? = null,
        @Json(name = "fileId")
        val fileId: String? = null,
        @Json(name = "flag")
        val flag: String? = null,
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "likeNum")
        val likeNum: Int? = null,
        @Json(name = "memberId")
        val memberId: String? = null,
        @Json(name = "tagId")
        val tagId: Int? = null,
        @Json(name = "tagName")
        val tagName: String? = null,
        @Json(name = "type")
        val type: Int? = null,
        @Json(name = "username")
        val username: String? = null,
        @Json(name = "weight")
        val weight: Int? = null,
        @Json(name = "wineId")
        val wineId: Int? = null,
        @Json(name = "views")
        val views: Int? = null,
        @Json(name = "summaryUrl")
        val summaryUrl: String? = null,
        @Json(name = "followFlag")
        var followFlag: Int? = null,
        @Json(name = "circleId")
        var circleId: Int? = null,
        @Json(name = "editFlag")
        var editFlag: String? = null,
        @Json(name = "likeFlag")
        var likeFlag: Int? = null,
        @Json(name = "picUrls")
        var picUrls: List<String>? = null,
        @Json(name = "avatarUrlJson")
        var avatarUrlJson: String? = null,
        @Json(name = "shareInfo")
        var shareInfo: ShareInfo? = null,
        @Json(name = "isOpen") var isOpen:Int? = null
    ) {

        // Computed on each read from content and fileId, with no stored value of its own.
        val wineArticleContent: String get() {
            // The empty check here lets whitespace-only content through and returns it unchanged,
            // whereas fileId below counts as missing when blank.
            if (!content.isNullOrEmpty()) {
                return content!!
            }
            // For example, null content with fileId "  " gives the first literal, and empty
            // content with fileId "abc" gives the second.
            return if (fileId.isNullOrBlank()) "分享图片" else "分享视频"
        }
    }
}
