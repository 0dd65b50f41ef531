/*
 * Moshi-mapped page of WaitAnswer items, with a lastId value and optional total count.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class InterlocutionWaitAnswer (
    @Json(name = "lastId") var lastId:Int,
    @Json(name = "totalCount") var totalCount:Int?=null,
    @Json(name = "waitAnswer") var waitAnswer: MutableList<WaitAnswer>?=null
)
