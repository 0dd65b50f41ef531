/*
 * Describes, as Moshi-mapped data classes, a follow feed response that carries one page of article
 * items and one page of member records, each page with a hasMore flag and a lastId. ArticleViewVo
 * implements MultiItemEntity, so a multi-type list adapter can pick a row layout from getItemType,
 * which turns the server's type code into a small view type. Its @Transient fields are skipped by
 * Moshi and keep their defaults until code sets them, which lets a member record and its article
 * list ride inside the same item type. Both article classes work out fallback share text when
 * content is missing.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.quavedex.baiping.community.entity.response.DepotVo
import com.quavedex.baiping.community.entity.response.OtherInfo

/**
 * 关注实体类
 */
data class AttentionEntity(

    @Json(name = "content")
    var content: ContentEntity? = null,

    @Json(name = "member")
    var member: MemberEntity? = null
) {

    /**
     * 文章列表
     */
    data class ContentEntity(

        @Json(name = "articleViewVoList")
        var articleViewVoList: List<ArticleViewVo>? = null,

        @Json(name = "hasMore")
        var hasMore: Boolean,

        @Json(name = "lastId")
        var lastId: Int,

        @Json(name = "lastFlag")
        var lastFlag: Int,

        @Json(name = "refreshTime")
        var refreshTime: String
    ) {

        /**
         * A single feed item. avatarUrl and avatarFrameUrl are non-null and have no default, so
         * the JSON has to supply them. The four tasting scores are read by getOtherLevelInfo, and
         * type is read by getItemType.
         */
        data class ArticleViewVo(

            @Json(name = "exInfo")
            var exInfo: String? = "",

            @Json(name = "auditStat")
            var auditStat: Int? = null,

            @Json(name = "avatarUrl")
            var avatarUrl: String,

            @Json(name = "avatarFrameUrl")
            var avatarFrameUrl: String,

            @Json(name = "brief")
            var brief: String? = null,

            @Json(name = "commentTimes")
            var commentTimes: Int? = null,

            @Json(name = "content")
            var content: String? = null,

            @Json(name = "depotVo")
            var depotVo: DepotVo? = null,

            @Json(name = "createTime")
            var createTime: Long? = null,

            @Json(name = "fileId")
            var fileId: String? = null,

            @Json(name = "id")
            var id: String? = null,

            @Json(name = "imgUrl")
            var imgUrl: String? = null,

            @Json(name = "likeFlag")
            var likeFlag: Int? = null,

            @Json(name = "likeTimes")
            var likeTimes: Int? = null,

            @Json(name = "memberId")
            var memberId: String? = null,

            @Json(name = "memberType")
            var memberType: Int? = null,

            @Json(name = "nickName")
            var nickName: String? = null,

            @Json(name = "num")
            var num: Int? = null,

            @Json(name = "picUrls")
            var picUrls: List<String>? = null,

            @Json(name = "rank")
            var rank: String? = null,

            @Json(name = "starLevel")
            var starLevel: Double? = null,

            @Json(name = "starGrade")
            var starGrade: Double? = null,

            @Json(name = "stat")
            var stat: Int? = null,

            @Json(name = "title")
            var title: String? = null,

            @Json(name = "totalOpenTimes")
            var totalOpenTimes: Int? = null,

            @Json(name = "type")
            var type: Int? = null,

            @Json(name = "avatarUrlJson")
            var avatarUrlJson: String? = null,

            @Json(name = "summaryUrl")
            var summaryUrl: String? = null,

            @Json(name = "otherInfo")
            val otherInfo: List<OtherInfo>? = null,

            @Json(name = "colorLevel")
            var colorLevel: Double? = null, // 色泽

            @Json(name = "smellLevel")
            var smellLevel: Double? = null, // 闻香

            @Json(name = "tasteLevel")
            var tasteLevel: Double? = null, //口感

            @Json(name = "remainingLevel")
            var remainingLevel: Double? = null, // 余韵

            @Transient
            var followId: String = "",

            @Transient
            var isFans: Int = 0,

            @Transient
            var isFollow: Int = 0,

            @Transient
            var articleList: List<MemberEntity.MemberEntityData.ArticleList>? = null, // 存放文章列表

            @Transient
            var member: List<MemberEntity.MemberEntityData>?= null,

        ) : MultiItemEntity {

            /*
            * 获取分享内容
            */
            val wineArticleContent: String get() {
                // Empty or null content falls back to a placeholder, and a non-empty fileId picks
                // the video wording. For example, content "" with fileId "abc" gives "分享视频", and
                // content null with fileId null gives "分享图片".
                return if (content.isNullOrEmpty()) {
                    if (fileId.isNullOrEmpty()) "分享图片"
                    else "分享视频"
                } else {
                    // Content is a mutable property, so Kotlin cannot smart-cast it to non-null
                    // after the check, and the elvis operator satisfies the String return type.
                    content ?: ""
                }
            }

            /**
             * 其他评分信息
             */
            fun getOtherLevelInfo() :String {
                // Appends one "label: value " entry for each score that is neither null nor
                // exactly 0.0, in a fixed order, and each entry ends with a space. For example,
                // colorLevel 4.5, tasteLevel 0.0 and the rest null give "色泽: 4.5 ". When no score
                // is set, the result is an empty string.
                var s = ""
                if (colorLevel != null && colorLevel != 0.0)
                    s += "色泽: $colorLevel "
                if (smellLevel != null && smellLevel != 0.0)
                    s += "闻香: $smellLevel "
                if (tasteLevel != null && tasteLevel != 0.0)
                    s += "口感: $tasteLevel "
                if (remainingLevel != null && remainingLevel != 0.0)
                    s += "余韵: $remainingLevel "
                return s
            }

            // Maps type codes to view types: 0→1, 6→2, 1→3, 44→4, 55→5 and 66→6. A null or
            // unlisted code falls back to 1, the same view as type 0. For example, type 6 yields
            // 2, and type 7 yields 1.
            override fun getItemType(): Int
                = when (type) {
                    0 -> 1
                    6 -> 2
                    1 -> 3
                    44 -> 4
                    55 -> 5
                    66 -> 6
                    else -> 1
                }

        }

    }
    /**
     * 会员列表
     */
    data class MemberEntity(

        @Json(name = "memberList")
        var memberList: List<MemberEntityData>? = null,

        @Json(name = "hasMore")
        var hasMore: Boolean,

        @Json(name = "lastId")
        var lastId: Int
    ) {

        /**
         * One member record. id and avatarFrameUrl are required non-null values. Here isFans,
         * isFollow and followId come from the JSON as nullable fields, while ArticleViewVo holds
         * non-null transient copies that code has to fill in.
         */
        data class MemberEntityData(

            @Json(name = "id")
            var id: String,

            @Json(name = "followId")
            var followId: String? = null,

            @Json(name = "nickName")
            var nickName: String? = null,

            @Json(name = "brief")
            var brief: String? = null,

            @Json(name = "avatarUrl")
            var avatarUrl: String? = null,

            @Json(name = "avatarFrameUrl")
            var avatarFrameUrl: String,

            @Json(name = "memberType")
            var memberType: Int? = null,

            @Json(name = "isFans")
            var isFans: Int? = null,

            @Json(name = "isFollow")
            var isFollow: Int? = null,

            @Json(name = "hasMore")
            var hasMore: Boolean? = null,

            @Json(name = "articleList")
            var articleList: List<ArticleList>? = null,

            @Json(name = "rank")
            var rank: String? = null,

            @Json(name = "avatarUrlJson")
            var avatarUrlJson: String? = null
        ) {

            /**
             * A short article preview nested under a member. Its type is a String rather than the
             * Int used by ArticleViewVo, and it does not implement MultiItemEntity, so getItemType
             * does not apply to it.
             */
            data class ArticleList(

                @Json(name = "id")
                var id: String? = null,

                @Json(name = "content")
                var content: String? = null,

                @Json(name = "type")
                var type: String? = null,

                @Json(name = "imgUrl")
                var imgUrl: String? = null,

                @Json(name = "picUrls")
                var picUrls: List<String>? = null,

                @Json(name = "fileId")
                var fileId: String? = null,

                @Json(name = "title")
                var title: String? = null,

                ) {

                /*
                * 获取分享内容
                */
                val wineArticleContent: String get() {
                    // This check uses isNullOrBlank, so content made only of whitespace, such as "
                    // ", also gets the placeholder. ArticleViewVo uses isNullOrEmpty, so it would
                    // return that same text unchanged.
                    return if (content.isNullOrBlank()) {
                        if (fileId.isNullOrBlank()) "分享图片"
                        else "分享视频"
                    } else {
                        // The elvis operator is here for the same smart-cast reason as in
                        // ArticleViewVo. Content is already known to be non-blank at this point.
                        content ?: ""
                    }
                }
            }
        }
    }
}
