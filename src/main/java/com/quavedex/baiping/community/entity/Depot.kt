/*
 * Holds one page of drink entries decoded from JSON, with each @Json name mapping a response key
 * such as "wineList" onto its property. Each DepotItem carries optional DepotInfo rows whose
 * display value is worked out from their key.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class Depot(
    @Json(name = "wineList")
    var depotList: List<DepotItem>,
    @Json(name = "pageBean")
    var pageBean: Page
) {
    data class DepotItem(
        @Json(name = "alcoholId")
        var alcoholId: String?,
        @Json(name = "cnName")
        var cnName: String?,
        @Json(name = "enName")
        var enName: String?,
        @Json(name = "picUrl")
        var picUrl: String?,
        @Json(name = "enType")
        var enType: String?,
        @Json(name = "brand")
        var brand: String?,
        @Json(name = "otherInfo")
        var otherInfo: List<DepotInfo>?,
        @Json(name = "isAllSearch")
        var isAllSearch: Boolean? = false,
        @Json(name = "uniqueId")
        var uniqueId: String?,
        @Json(name = "searchWord")
        var searchWord: String?,
        @Json(name = "isTotalSearch")
        var isTotalSearch: Boolean? = false,
        @Json(name = "startLevel")
        var startLevel: Double? = null,
        var allNumber: Int? = null
    ) : MultiItemEntity, Serializable {

        /**
         * Every DepotItem reports item type 1, so a multi-type list adapter gives all of them the
         * same layout.
         */
        override fun getItemType(): Int {
            return 1
        }

        data class DepotInfo(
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
             * For key "alcohol" a percent sign is appended, so value "12.5" gives "12.5%". Any
             * other key returns value unchanged.
             */
            val realValue: String? get() {
                return if (key == "alcohol") {
                    "$value%"
                } else {
                    value
                }
            }
        }
    }

}
