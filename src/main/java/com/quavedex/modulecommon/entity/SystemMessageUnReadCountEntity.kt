package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json

/**
 * 系统消息未读数：官方消息和提醒消息（评论、点赞）
 */
data class SystemMessageUnReadCountEntity(
    @Json(name = "officialUnReadCount") val officialUnReadCount: Int = 0,
    @Json(name = "remindUnReadCount") val remindUnReadCount: Int = 0
)
