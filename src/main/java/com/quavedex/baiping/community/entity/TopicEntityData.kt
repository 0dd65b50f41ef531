/*
 * Holds one page of topic-list results: a lastId and the list of topics on that page. Both classes
 * implement Serializable so they can go through Java serialization.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * topicInfoVOs defaults to null, so an absent list stays null rather than becoming empty.
 */
data class TopicEntityData(
    @Json(name = "lastId") val lastId: String?,
    @Json(name = "topicInfoVOs") val topicInfoVOs: List<TopicInfoVO>? = null
) : Serializable {

    /**
     * Here id, wineTalkNum and totalOpenTimes are Strings, unlike TopicDetailEntity's Ints;
     * topicTypeFlag is the only var.
     */
    data class TopicInfoVO(
        @Json(name = "description") val description: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "imgUrl") val imgUrl: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "wineTalkNum") val wineTalkNum: String?,
        @Json(name = "leadingWords") val leadingWords: String?,
        @Json(name = "totalOpenTimes") val totalOpenTimes: String?,
        @Json(name = "type") val type: String?,
        @Json(name = "topicTypeFlag") var topicTypeFlag: String?,
    ) : Serializable
}
