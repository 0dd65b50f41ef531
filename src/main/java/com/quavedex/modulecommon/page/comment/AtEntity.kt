/*
 * Moshi-mapped mention entry: userId is read from the JSON key memberId, and userName defaults to
 * empty.
 */
package com.quavedex.modulecommon.page.comment

import com.squareup.moshi.Json

data class AtEntity(
    @Json(name = "memberId") var userId: String?,
    @Json(name = "userName") var userName: String = ""
)
