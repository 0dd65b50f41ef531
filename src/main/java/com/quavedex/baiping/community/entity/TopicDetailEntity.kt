/*
 * Holds a topic's details as parsed from JSON by Moshi, each key mapped by its @Json name. Every
 * property is nullable, so a key missing from the response leaves that property null.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * Properties are var, so callers can change them after parsing. The two award times and
 * currentTime are Long, and most counts are Int, but openTimes is a String.
 */
data class TopicDetailEntity(
    @Json(name = "awardEndTime") var awardEndTime: Long?,
    @Json(name = "awardStartTime") var awardStartTime: Long?,
    @Json(name = "currentTime") var currentTime: Long?,
    @Json(name = "description") var description: String?,
    @Json(name = "id") var id: Int?,
    @Json(name = "imgUrl") var imgUrl: String?,
    @Json(name = "isDelete") var isDelete: Int?,
    @Json(name = "leadingWords") var leadingWords: String?,
    @Json(name = "name") var name: String?,
    @Json(name = "openTimes") var openTimes: String?,
    @Json(name = "robotOpenTimes") var robotOpenTimes: Int?,
    @Json(name = "state") var state: Int?,
    @Json(name = "totalOpenTimes") var totalOpenTimes: Int?,
    @Json(name = "type") var type: String?,
    @Json(name = "wineTalkNum") var wineTalkNum: Int?,
    @Json(name = "topicTypeFlag") var topicTypeFlag: String?
)
