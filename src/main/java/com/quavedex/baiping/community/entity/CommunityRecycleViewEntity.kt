/*
 * Moshi-mapped data classes for community list JSON: each item pairs a WineWordTopicEntity with a
 * nullable integer type, and nested classes hold banner and topic records.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * The property ineWordTopicEntity maps to the JSON key wineWordTopicEntity through its Json
 * annotation.
 */
data class CommunityRecycleViewEntity(
    @Json(name = "wineWordTopicEntity") var ineWordTopicEntity: WineWordTopicEntity,
    @Json(name = "type") var type: Int?
) {

    data class WineTopicBanner(
        @Json(name = "id") var id: Int? = 0,
        @Json(name = "h5Url") var h5Url: String?,
        @Json(name = "imageUrl") var imageUrl: String?,
        @Json(name = "relationsId") var relationsId: String?,
        @Json(name = "sequence") var sequence: String?,
        @Json(name = "type") var type: String?,
        @Json(name = "url") var url: String?
    )

    /**
     * Every field has a default, so an instance built without arguments has id 0 and every other
     * field null.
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
    ) {

        /**
         * Type codes are strings compared with type; ALL_TOPIC_ID is an Int for id.
         */
        companion object {

            //打赏的帖子话题
            const val TYPE_REWARD = "2"

            //品牌话题
            const val TYPE_BRAND = "3"

            //官方话题
            const val TYPE_OFFICIAL = "4"

            //全部话题
            const val ALL_TOPIC_ID = -1

        }
    }


}
