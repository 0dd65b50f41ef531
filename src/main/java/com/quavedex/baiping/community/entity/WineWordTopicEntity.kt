/*
 * Serializable Moshi models for a topic-list payload. The outer entity holds nullable lists of
 * banners and topics, and each JSON key maps to a property through its @Json name.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class WineWordTopicEntity(
    @Json(name = "bannerList") var bannerList: List<WineTopicBanner>?,
    @Json(name = "topicList") var topicList: List<WineTopic>?
) : Serializable {

    /**
     * Every property is nullable and has a default, so a topic can be built in code with no
     * arguments.
     */
    data class WineTopic(
        @Json(name = "id") var id: Int? = 0,
        @Json(name = "description") var description: String? = null,
        @Json(name = "imgUrl") var imgUrl: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "wineTalkNum") var wineTalkNum: Int? = null,
        @Json(name = "type") var type: String? = null,
        @Json(name = "openTimes") var openTimes: Int? = null,
        @Json(name = "totalOpenTimes") var totalOpenTimes: Int? = null,
        @Json(name = "topicTypeFlag") var topicTypeFlag: String? = null
    ) : Serializable {
        companion object {
            /**
             * 全部的topic id 为-1
             */
            const val ALL_TOPIC_ID = -1

            /**
             * These type codes are strings, so comparisons must use string equality, for example
             * "2" rather than 2.
             */
            const val TYPE_REWARD = "2" //打赏活动
            const val TYPE_BRAND = "3" //品牌方活动
            const val TYPE_OFFICIAL = "4" //官方活动
        }
    }

    /**
     * Only id has a default, so building a banner in code needs every other field, even if it is
     * null. Because sequence is a String, sorting on it directly orders "10" before "9".
     */
    data class WineTopicBanner(
        @Json(name = "id") var id: Int? = 0,
        @Json(name = "h5Url") var h5Url: String?,
        @Json(name = "imageUrl") var imageUrl: String?,
        @Json(name = "relationsId") var relationsId: String?,
        @Json(name = "sequence") var sequence: String?,
        @Json(name = "type") var type: String?,
        @Json(name = "url") var url: String?
    ) : Serializable
}
