/*
 * Moshi models for a paged wine list: Depot holds DepotItem entries and a Page, each item carries
 * DepotInfo attributes, and DepotInfo formats alcohol values with a percent sign.
 */
package com.quavedex.module_library.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class Depot (
    @Json(name = "wineList") var depotList: List<DepotItem>,
    @Json(name = "pageBean") var pageBean: Page
) {
    /**
     * Each item is a MultiItemEntity so a multi-type adapter can take it; the Json names map
     * server keys to these properties.
     */
    data class DepotItem(
        @Json(name = "alcoholId") var alcoholId: String?,
        @Json(name = "cnName") var cnName: String?,
        @Json(name = "enName") var enName: String?,
        @Json(name = "picUrl") var picUrl: String?,
        @Json(name = "enType") var enType: String?,
        @Json(name = "brand") var brand: String?,
        @Json(name = "otherInfo") var otherInfo: List<DepotInfo>?,
        @Json(name = "isAllSearch")var isAllSearch: Boolean? = false,
        @Json(name = "uniqueId")var uniqueId: String?,
        @Json(name = "searchWord")var searchWord: String?,
        @Json(name = "isTotalSearch")var isTotalSearch: Boolean? = false,
        @Json(name = "startLevel")var startLevel: Double? = null,
        @Json(name = "supplyMode") var supplyMode: Int?= null,
        var allNumber: Int? = null
    ) : MultiItemEntity , Serializable {

        /**
         * Every DepotItem reports view type 1, whatever its fields hold.
         */
        override fun getItemType(): Int
            { return 1 }

        data class DepotInfo(
            @Json(name = "name") var name: String?,
            @Json(name = "weight") var weight: String?,
            @Json(name = "value") var value: String?,
            @Json(name = "key") var key: String?
        ): Serializable {

            /**
             * 如果是键为alcohol，则加上百分号
             */
            val realValue: String? get() {
                // For key "alcohol" and value "40", realValue is "40%"; any other key returns
                // value unchanged, null included.
                return if (key == "alcohol") "$value%" else value
            }
        }
    }
}
