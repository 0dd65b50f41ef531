/*
 * Moshi-parsed, Serializable batch of hotAll items with a lastId string; either field may be
 * absent.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class HotInterlocutionEntity(
    @Json(name = "hotAll")
    var hotAll: List<HotInterlocutionItem>? = null,
    @Json(name = "lastId")
    var lastId: String? = null
) : Serializable
