/*
 * Models one Moshi-parsed page of wine evaluations: a lastId next to a replaceable list of
 * entries. Each entry is Java-serializable and computes its display strings from its raw fields on
 * every read, storing nothing.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json
import java.io.Serializable

data class WineEvaluationWrapper(
    val lastId: Int,
    var wineEvaluationList: List<WineEvaluationEntity>
) {

    /**
     * Java-serializable with its depotVo (DepotVo and its OtherInfo are Serializable too).
     */
    class WineEvaluationEntity(
        @Json(name = "avatarUrl")
        var avatarUrl: String,
        @Json(name = "colorLevel")
        var colorLevel: String,
        @Json(name = "commentTimes")
        var commentTimes: String,
        @Json(name = "content")
        var content: String?,
        @Json(name = "createTime")
        var createTime: String,
        @Json(name = "depotVo")
        var depotVo: DepotVo?,
        @Json(name = "followFlag")
        var followFlag: Int?,
        @Json(name = "id")
        var id: Int,
        @Json(name = "likeFlag")
        var likeFlag: Int,
        @Json(name = "likeTimes")
        var likeTimes: Int,
        @Json(name = "memberId")
        var memberId: String,
        @Json(name = "memberType")
        var memberType: Int,
        @Json(name = "nickName")
        var nickName: String,
        @Json(name = "picUrls")
        var picUrls: List<String>?,
        @Json(name = "remainingLevel")
        var remainingLevel: String,
        @Json(name = "smellLevel")
        var smellLevel: String,
        @Json(name = "starGrade")
        var starGrade: Double?,
        @Json(name = "tasteLevel")
        var tasteLevel: String
    ): Serializable {

        /**
         * Joins, in fixed order, each of the four levels that is neither empty nor "0", ending
         * every kept part with a space; color "5", smell "0", taste "" and remaining "3" yield
         * "色泽: 5 余韵: 3 ". If all four are skipped, the result is an empty string.
         */
        val otherLevelInfo get() =
            "${if(colorLevel != "" && colorLevel != "0") "色泽: $colorLevel " else ""}" +
            "${if(smellLevel != "" && smellLevel != "0") "闻香: $smellLevel " else ""}" +
            "${if(tasteLevel != "" && tasteLevel != "0") "口感: $tasteLevel " else ""}" +
            "${if(remainingLevel != "" && remainingLevel != "0") "余韵: $remainingLevel " else ""}"

        /**
         * A null list maps to a fresh empty list on each read, so callers never get null.
         */
        val pics get() = picUrls ?: kotlin.collections.ArrayList()

        /**
         * Null or blank content shows fixed placeholder text; the !! is reached only after
         * isNullOrBlank has ruled out null.
         */
        val realContent get() = if (content.isNullOrBlank()) "分享图片" else content!!
    }
}
