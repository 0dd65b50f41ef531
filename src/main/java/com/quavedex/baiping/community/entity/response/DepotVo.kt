/*
 * Moshi maps same-named JSON fields into this Serializable record, whose OtherInfo entries are
 * Serializable too.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json
import java.io.Serializable

data class DepotVo(
    @Json(name = "bbScore") var bbScore: Double? = null,
    @Json(name = "cnName") var cnName: String,
    @Json(name = "enName") var enName: String,
    @Json(name = "id") var id: Int,
    @Json(name = "otherInfo") var otherInfo: List<OtherInfo>?,
    @Json(name = "picUrl") var picUrl: String,
    @Json(name = "starLevel") var starLevel: Float,
    @Json(name = "stat") var stat: String
) : Serializable
{
    // Uses enName only when cnName is empty; a whitespace-only cnName is still returned.
    fun getName() = if (cnName.isEmpty()) enName else cnName
}
