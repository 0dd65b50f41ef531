/*
 * Moshi-parsed, Serializable group that pairs a type string with a goodList of
 * HotInterlocutionItemList entries.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class Good(
    @Json(name = "goodList") var goodList: List<HotInterlocutionItemList>? = null,
    @Json(name = "type") var type: String? = null
) : Serializable
