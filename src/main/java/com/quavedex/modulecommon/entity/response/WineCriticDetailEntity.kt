/*
 * Moshi-mapped response model for a critic detail: an outer wrapper with an optional info record,
 * which carries author, rating, like and per-aspect score fields, plus a nested DepotVo for the
 * linked item and its name/value pairs. Every type is Serializable, so a parsed instance can be
 * passed whole through Java serialization. Two derived values turn raw strings into display text:
 * otherLevelInfo joins the scores and getRealValue formats one pair.
 */
package com.quavedex.modulecommon.entity.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * info is nullable, so callers must handle a response without a detail payload.
 */
data class WineCriticDetailEntity(
    @Json(name = "info")
    var info: WineCriticDetailEntityInfo?
) : Serializable {

    data class WineCriticDetailEntityInfo(
        @Json(name = "id")
        var id: Int,
        @Json(name = "title")
        var title: String,
        @Json(name = "memberId")
        var memberId: String,
        @Json(name = "imgUrl")
        var imgUrl: String?,
        @Json(name = "content")
        var content: String?,
        @Json(name = "memberType")
        var memberType: Int,
        @Json(name = "stat")
        var stat: Int,
        @Json(name = "nickName")
        var nickName: String,
        @Json(name = "avatarUrl")
        var avatarUrl: String,
        @Json(name = "avatarFrameUrl")
        var avatarFrameUrl: String,
        @Json(name = "followFlag")
        var followFlag: Int,
        @Json(name = "picUrls")
        var picUrls: List<String>?,
        @Json(name = "starLevel")
        var starLevel: Float,
        @Json(name = "starGrade")
        var starGrade: Double?
            = null,
        @Json(name = "likeFlag")
        var likeFlag: Int,
        @Json(name = "likeTimes")
        var likeTimes: Int,
        @Json(name = "updateTime")
        val updateTime: String,
        @Json(name = "editTime")
        val editTime: String,
        @Json(name = "depotVo")
        var depotVo: DepotVo,         //对应酒品
        @Json(name = "editFlag")
        var editFlag: String,
        @Json(name = "waterMarkSuffix")
        var waterMarkSuffix: String?,

        @Json(name = "avatarUrlJson")
            var avatarUrlJson: String?
            = null,
        @Json(name = "colorLevel")  //色泽
            var colorLevel: String?,
        @Json(name = "smellLevel")   //闻香
            var smellLevel: String ? ,
        @Json(name = "tasteLevel")   //口味
            var tasteLevel: String?,
        @Json(name = "remainingLevel")  //余韵
            var remainingLevel: String ?,

        @Json(name = "colorScore")  //色泽评分
            var colorScore: String?,
        @Json(name = "smellScore")   //闻香
            var smellScore: String?,
        @Json(name = "tasteScore")   //口味
            var tasteScore: String?,
        @Json(name = "remainingScore")  //余韵
            var remainingScore: String?,

        @Json(name = "evaluateLevelUrl")
            var evaluateLevelUrl: String?
            = null,
        @Json(name = "attendClub")
            var attendClub: Int?
            = null,
        @Json(name = "evaluateLevel")
            var evaluateLevel: Int?
            = null
    ) : Serializable {

        // Declared in the class body rather than the constructor, so it is recomputed on each read
        // and is left out of the data class equals, hashCode, toString and copy.
        val otherLevelInfo: String
            get() {
                // Scores are appended in a fixed order (color, smell, taste, remaining), each as
                // "label: value ", so a non-empty result always ends with a space.
                var s: String = ""
                // A score is skipped when null, empty or exactly "0"; a value like "0.0" still
                // passes. For example, color "8", smell "0", taste null and remaining "7" give two
                // entries, "<label>: 8 <label>: 7 ".
                if (colorScore != null && colorScore!!.isNotEmpty() && colorScore != "0")
                    s += "${"\u8272\u6cfd"}: ${colorScore} "
                if (smellScore != null && smellScore!!.isNotEmpty() && smellScore != "0")
                    s += "${"\u95fb\u9999"}: ${smellScore} "
                if (tasteScore != null && tasteScore!!.isNotEmpty() && tasteScore != "0")
                    s += "${"\u53e3\u611f"}: ${tasteScore} "
                if (remainingScore != null && remainingScore!!.isNotEmpty() && remainingScore != "0")
                    s += "${"\u4f59\u97f5"}: ${remainingScore} "
                // Returns an empty string when all four scores are skipped.
                return s
            }

        // Linked item; enName and each pair's fields default to null, while otherInfo may be null
        // as a whole.
        data class DepotVo(
            @Json(name = "id")
            var id: Int,
            @Json(name = "cnName")
            var cnName: String,
            @Json(name = "enName")
            var enName: String? = null,
            @Json(name = "brief")
            var brief: String,
            @Json(name = "picUrl")
            var picUrl: String,
            @Json(name = "stat")
            var stat: Int,
            @Json(name = "otherInfo")
            var otherInfo: List<OtherInfoEntity>?
        ) : Serializable {
            data class OtherInfoEntity(
                @Json(name = "name")
                var name: String? = null,
                @Json(name = "value")
                var value: String? = null
            ) : Serializable {
                /**
                 * The percent suffix is added only when name equals one fixed label, and a null
                 * value then yields the text "null%" because Kotlin templates print null that way.
                 */
                fun getRealValue(): String? {
                    return if (name == "\u9152\u7cbe\u5ea6")
                        "$value%"
                    else
                        value
                }
            }
        }
    }
}
