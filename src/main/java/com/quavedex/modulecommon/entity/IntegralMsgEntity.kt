/*
 * Moshi-mapped wrapper around one nullable integralMsg string.
 */
package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json

data class IntegralMsgEntity(
    @Json(name = "integralMsg")
    var integralMsg: String?
)
