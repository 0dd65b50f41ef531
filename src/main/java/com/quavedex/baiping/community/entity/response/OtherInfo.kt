/*
 * Moshi-decoded attribute entry whose three fields are all nullable.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json
import java.io.Serializable

data class OtherInfo(
    @Json(name = "key") var key: String?,
    @Json(name = "name") var name: String?,
    @Json(name = "value") var value: String?
) : Serializable {
    /**
     * For the alcohol-content key, a percent sign is appended, so value 5 becomes 5%; other keys
     * return value unchanged.
     */
    val realValue get() = if (key == "酒精度") "$value%" else value
}
