/*
 * Describes an alcohol item and its tag entries, both Serializable so they can pass through Java
 * serialization, with JSON keys mapped by Moshi.
 */
package com.quavedex.module_library.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class WineEntity(
    @Json(name = "alcoholId")
    var alcoholId: Int,
    @Json(name = "cnName")
    var cnName: String?,
    @Json(name = "enName")
    var enName: String?,
    @Json(name = "picUrl")
    var picUrl: String?,
    @Json(name = "enType")
    var enType: String = "",
    @Json(name = "otherInfo")
    var otherInfo: List<DepotTagEntity>? = null
) : Serializable {

    data class DepotTagEntity(
        @Json(name = "name")
        var name: String?,
        @Json(name = "weight")
        var weight: String?,
        @Json(name = "value")
        var value: String?,
        @Json(name = "key")
        var key: String?
    ) : Serializable {

        /**
         * Gives "40%" for value "40" when name is "酒精度"; any other name returns value as is.
         */
        fun getRealValue() = if(name == "酒精度") "$value%" else value
    }
}
