/*
 * Moshi-mapped model of a community post: the wrapper holds an optional detail object, and the
 * detail carries the post's text, media, author and interaction fields, mostly with defaults. The
 * two computed properties turn content and exInfo into display text, falling back to a fixed
 * placeholder when there is nothing else to show.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json
import com.quavedex.baiping.community.entity.ShareInfo
import java.io.Serializable

/**
 * info is nullable, so callers must handle a response with no detail object.
 */
data class WineWordWrapper(
    @Json(name = "info")
    var info: WineWordDetailEntity?
) : Serializable {
    data class WineWordDetailEntity(
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "content")
        var content: String? = null,
        @Json(name = "picUrls")
        var picUrls: List<String>?,
        @Json(name = "updateTime")
        var updateTime: String? = null,
        @Json(name = "stat")
        var stat: Int = 0,
        @Json(name = "labels")
        var labels: List<WineWordLabel>? = ArrayList(),
        @Json(name = "tagId")
        var tagId: Int? = 0,
        @Json(name = "memberId")
        var memberId: String = "",
        @Json(name = "nickName")
        var nickName: String? = "",
        @Json(name = "avatarUrl")
        var avatarUrl: String? = "",
        @Json(name = "avatarFrameUrl")
        var avatarFrameUrl: String? = "",
        @Json(name = "memberType")
        var memberType: Int = 0,
        @Json(name = "likeFlag")
        var likeFlag: Int = 0,
        @Json(name = "likeTimes")
        var likeTimes: Int = 0,
        @Json(name = "circleId")
        var circleId: Int? = 0,
        @Json(name = "followFlag")
        var followFlag: Int? = 0,
        @Json(name = "fansFlag")
        var fansFlag: Int? = 0,
        @Json(name = "activityFlag")
        var activityFlag: Int = 0,
        @Json(name = "exInfo")
        var exInfo: String? = "",
        @Json(name = "h5Url")
        var h5Url: String = "",
        @Json(name = "shareInfo")
        var shareInfo: ShareInfo? = null,
        @Json(name = "editFlag")
        var editFlag: String = "",
        @Json(name = "waterMarkSuffix")
        var waterMarkSuffix: String = "",
        /**
         * 视频相关
         */
        var videoId: String = "",
        var imgUrl: String = "",
        var videoStatus: String = "0",
        @Json(name = "avatarUrlJson")
        var avatarUrlJson: String? = "",
        @Json(name = "imagePath")
        var imagePath: String = ""
    ) : Serializable {


        // Blank content gives the placeholder. Blank exInfo returns content unchanged. If content
        // equals exInfo once spaces are removed, the placeholder is returned. Example: content
        // "#tag hello" with exInfo "#tag" gives "hello". replace removes every "exInfo + space"
        // occurrence, not only the leading one, and nothing is removed when exInfo is not followed
        // by a space.
        val wineArticleContent: String get() {
            if (content.isNullOrBlank()) return "分享图片"
            return if (exInfo.isNullOrBlank()) {
                content!!
            } else {
                if (content!!.replace(" ", "") != exInfo!!.replace(" ", "")) {
                    if (content!!.startsWith(exInfo!!)) {
                        //只有在开头才做特殊处理
                        content!!.replace(exInfo!! + " ", "")
                    } else
                        content!!
                } else
                    "分享图片"
            }
        }

        // Same derivation as wineArticleContent but with the video placeholder; change both
        // together.
        val wineArticleContentVideo: String get() {
            if (content.isNullOrBlank()) return "分享视频"
            return if (exInfo.isNullOrBlank()) {
                content!!
            } else {
                if (content!!.replace(" ", "") != exInfo!!.replace(" ", "")) {
                    if (content!!.startsWith(exInfo!!)) {
                        //只有在开头才做特殊处理
                        content!!.replace(exInfo!! + " ", "")
                    } else
                        content!!
                } else
                    "分享视频"
            }
        }

        // Label entry whose fields have no defaults, so JSON must supply all three.
        data class WineWordLabel(
            @Json(name = "id")
            var id: Int,
            @Json(name = "labelName")
            var labelName: String,
            @Json(name = "orderNum")
            var orderNum: Int
        ) : Serializable
    }
}
