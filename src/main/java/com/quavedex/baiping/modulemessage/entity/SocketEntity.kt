/*
 * Moshi-mapped socket response holding nullable code, message and ret, plus a Data pair of tcp and
 * ws strings.
 */
package com.quavedex.baiping.modulemessage.entity

import com.squareup.moshi.Json

data class SocketEntity(
        @Json(name = "data")
        var `data`: Data?,
        @Json(name = "code")
        var code: Int?,
        @Json(name = "message")
        var message: String?,
        @Json(name = "ret")
        var ret: Int?
) {
    /**
     * Unlike the outer fields, tcp and ws are non-null, so both must be present in the data
     * object.
     */
    data class Data(
            @Json(name = "tcp")
            var tcp: String,
            @Json(name = "ws")
            var ws: String
    )
}
