/*
 * Moshi-mapped model of a topic's article list, with lastId, a lightText and a totalCount beside
 * the list. Each nested article holds author, media, flag and share fields. Its wineArticleContent
 * getter derives a display title from content, tagName and fileId, using an image or video share
 * label when the text is blank or is only the topic name.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class TopicArticleEntity(
    @Json(name = "lastId")
    var lastId: Int?,
    @Json(name = "lightText")
    var lightText: String?,
    @Json(name = "topicArticleList")
    var topicArticleList: List<TopicArticle>?,
    @Json(name = "totalCount")
    var totalCount: Int?
) {
    /**
     * Fields from fileId onward default to null, so constructor calls may leave them out.
     */
    data class TopicArticle(
        @Json(name = "avatar")
        var avatar: String?,
        @Json(name = "content")
        var content: String?,
        @Json(name = "image")
        var image: String?,
        @Json(name = "likeNum")
        var likeNum: Int?,
        @Json(name = "memberId")
        var memberId: String?,
        @Json(name = "type")
        var type: Int?,
        @Json(name = "username")
        var username: String?,
        @Json(name = "wineId")
        var wineId: Int?,
        @Json(name = "lightText")
        var lightText: String?,
        @Json(name = "tagName")
        var tagName: String?,
        @Json(name = "fileId")
        var fileId: String? = null,
        @Json(name = "summaryUrl")
        var summaryUrl: String? = null,
        @Json(name = "createTime")
        var createTime: String? = null,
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
        @Json(name = "tagId")
        var tagId: Int? = null,
        @Json(name = "isOpen")
        var isOpen: Int? = null
    ) {


        /**
         * 文章显示标题
         **/
        val wineArticleContent: String get() {
            // Blank or null content: the label depends on fileId, where a blank fileId gives the
            // image label and any other fileId gives the video label.
            if (content.isNullOrBlank()) {
                return if (fileId.isNullOrBlank()) {
                    "分享图片"
                } else {
                    "分享视频"
                }
            }
            // Content is non-null from here on, because the blank check above has already
            // returned.
            if (tagName.isNullOrBlank()) {
                return content!!
            }
            // Content that is only the topic title (ignoring spaces) falls back to the media label
            if ((content ?: "").replace(" ", "") != (tagName ?: "").replace(" ", "")) {
                // Every occurrence of tagName plus a space is removed, not just the leading one:
                // tag "Red" turns "Red Merlot" into "Merlot", while "RedMerlot" stays unchanged.
                if (content!!.startsWith(tagName!!)) {
                    return content!!.replace(tagName + " ", "")
                }
                return content!!
            } else {
                // Same fileId rule as the blank-content case.
                if (fileId.isNullOrBlank()) {
                    return "分享图片"
                } else {
                    return "分享视频"
                }
            }
        }
    }
}
