/*
 * Moshi-parsed, Serializable record for one list entry, which may carry answer, question, banner
 * or good data. Its type string picks the adapter view type in getItemType, so this one class
 * feeds several row layouts.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class HotInterlocutionItem(
    @Json(name = "answer_content")
    var answer_content: String? = null,
    @Json(name = "answer_img_url")
    var answer_img_url: String? = null,
    @Json(name = "answer_nickname")
    var answer_nickname: String? = null,
    @Json(name = "banner")
    var banner: Banner? = null,
    @Json(name = "create_time")
    var create_time: String? = null,
    @Json(name = "good")
    var good: Good? = null,
    @Json(name = "imageNum")
    var imageNum: String? = null,
    @Json(name = "images")
    var images: List<String>? = null,
    @Json(name = "question_id")
    var question_id: String? = null,
    @Json(name = "answerId")
    var answerId: Int? = null,
    @Json(name = "question_title")
    var question_title: String? = null,
    @Json(name = "question_username")
    var question_username: String? = null,
    @Json(name = "question_view")
    var question_view: QuestionViewEntity? = null,
    @Json(name = "rowNum")
    var rowNum: Any? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "userId")
    var userId: String? = null,
    @Json(name = "wine_label")
    var wine_label: List<String>? = null
) : MultiItemEntity, Serializable {

    /**
     * Maps type to view type: "hotQuestion" gives 2 and "goodAnswer" gives 4, while "banner", null
     * or any other value gives 1, so unknown entries render as banner rows.
     */
    override fun getItemType(): Int
        = when (type) {
            "banner" -> 1
            "hotQuestion" -> 2
            "goodAnswer" -> 4
            else -> {
                // The match is case-sensitive, so a value such as "Banner" also ends up here.
                1
            }
        }
}
