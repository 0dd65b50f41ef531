/*
 * Holds the JSON model for a community feed of recommended articles, read through Moshi's @Json
 * name mappings and kept Serializable so whole objects can be passed along. A page object wraps a
 * list of article entries, and each entry can carry lists of wine comments and questions. Each
 * entry and each nested item also implements MultiItemEntity, so a multi-type list adapter can ask
 * each one for an integer view type. Articles derive that type from their kind string, while
 * nested items read it from an itemType key.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Pairs an integer articleLastId with the page's entries; the list stays null rather than empty
 * when the key is absent.
 */
data class RecommendArticleEntity(
    @Json(name = "articleLastId")
    var articleLastId: Int,
    @Json(name = "articleRecommendList")
    var articleRecommendList: List<ArticleRecommend>? = null
) : Serializable {
    /**
     * Counters come back as a mix of strings (likeTimes, commentTimes, shareTimes and their robot
     * and true variants) and Ints (openTimes), so code that sums or compares them must parse the
     * string ones itself.
     */
    data class ArticleRecommend(
        @Json(name = "avatarUrl")
        var avatarUrl: String? = null,
        @Json(name = "content")
        var content: String? = null,
        @Json(name = "id")
        var id: String? = null,
        @Json(name = "imageUrl")
        var imageUrl: String? = null,
        @Json(name = "memberTitle")
        var memberTitle: String? = null,
        @Json(name = "nickName")
        var nickName: String? = null,
        @Json(name = "articleContent")
        var articleContent: String? = null,
        @Json(name = "articleId")
        var articleId: String? = null,
        @Json(name = "articleImageUrl")
        var articleImageUrl: String? = null,
        @Json(name = "articleTitle")
        var articleTitle: String? = null,
        @Json(name = "commentTimes")
        var commentTimes: String? = null,
        @Json(name = "createTime")
        var createTime: String? = null,
        //图文/video
        @Json(name = "kind")
        var kind: String? = null,
        @Json(name = "likeTimes")
        var likeTimes: String? = null,
        @Json(name = "memberId")
        var memberId: String? = null,
        @Json(name = "memberImageUrl")
        var memberImageUrl: String? = null,
        @Json(name = "memberName")
        var memberName: String? = null,
        @Json(name = "memberType")
        var memberType: Int? = null,
        //阅读次数
        @Json(name = "openTimes")
        var openTimes: Int? = null,
        @Json(name = "pictureList")
        var pictureList: List<String>? = null,
        @Json(name = "robotCommentTimes")
        var robotCommentTimes: String? = null,
        @Json(name = "robotOpenTimes")
        var robotOpenTimes: String? = null,
        @Json(name = "robotThumbsUpTimes")
        var robotThumbsUpTimes: String? = null,
        @Json(name = "shareTimes")
        var shareTimes: String? = null,
        @Json(name = "trueCommentTimes")
        var trueCommentTimes: String? = null,
        @Json(name = "trueLikeTimes")
        var trueLikeTimes: String? = null,
        @Json(name = "trueOpenTimes")
        var trueOpenTimes: String? = null,
        @Json(name = "type")
        var type: String? = null,
        @Json(name = "weight")
        var weight: String? = null,
        @Json(name = "hotWineCommentList")
        var hotWineCommentList: List<HotWineComment>? = null,
        @Json(name = "quora")
        var quora: List<AllQuoraEntity>? = null,
        @Json(name = "articleType")
        var articleType: Int? = 1,
        //视频时间
        @Json(name = "seconds")
        var seconds: Long? = 0,
        ) : Serializable, MultiItemEntity {
        // The JSON key itemType is bound to the property named type, which defaults to 1 and feeds
        // getItemType.
        data class HotWineComment(
            @Json(name = "alcoholCnName")
            var alcoholCnName: String? = null,
            @Json(name = "alcoholEnName")
            var alcoholEnName: String? = null,
            @Json(name = "alcoholId")
            var alcoholId: String? = null,
            @Json(name = "alcoholImage")
            var alcoholImage: String? = null,
            @Json(name = "articleId")
            var articleId: String? = null,
            @Json(name = "avatarUrl")
            var avatarUrl: String? = null,
            @Json(name = "content")
            var content: String? = null,
            @Json(name = "memberId")
            var memberId: String? = null,
            @Json(name = "memberType")
            var memberType: Int? = null,
            @Json(name = "nickName")
            var nickName: String? = null,
            @Json(name = "itemType")
            var type: Int? = 1,
        ) : Serializable, MultiItemEntity {

            /**
             * Hands the adapter whatever integer the itemType key held, or 1 when the object was
             * built with the default.
             */
            override fun getItemType(): Int  = type!!

            /**
             * Prefers the Chinese name unless it is null or blank, then falls back to the English
             * name, then to an empty string; for example a blank Chinese name with English name
             * "abc" gives "abc", and both null gives "". The English name is not checked for
             * blank, so a blank one is returned as is.
             */
            fun getRealCnName() = alcoholCnName.takeIf { !it.isNullOrBlank() } ?: alcoholEnName ?: ""
        }

        // Uses the same itemType-to-type binding, with default 1, as HotWineComment, so both kinds
        // of nested item report their view type the same way.
        data class AllQuoraEntity(
            @Json(name = "avatarUrl")
            var avatarUrl: String? = null,
            @Json(name = "avatars")
            var avatars: List<String>? = null,
            @Json(name = "background")
            var background: String? = null,
            @Json(name = "imageUrl")
            var imageUrl: String? = null,
            @Json(name = "memberId")
            var memberId: String? = null,
            @Json(name = "memberType")
            var memberType: Int? = null,
            @Json(name = "nickName")
            var nickName: String? = null,
            @Json(name = "questionId")
            var questionId: String? = null,
            @Json(name = "title")
            var title: String? = null,
            @Json(name = "viewNum")
            var viewNum: String? = null,
            @Json(name = "itemType")
            var type: Int? = 1,
        ) : MultiItemEntity, Serializable {
            /**
             * Same rule as HotWineComment: the stored type, default 1, is the adapter view type.
             */
            override fun getItemType(): Int  = type!!
        }

        // Splits entries into two view types from kind alone. Only the exact, case-sensitive
        // string "video" gives 1. Every other value gives 0, including null, "Video" and the
        // image-text kind.
        override fun getItemType(): Int {
            return when (kind) {
                "video" -> 1
                else -> 0
            }
        }
    }
}
