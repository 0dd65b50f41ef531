/*
 * Moshi-mapped response model for a list of wines a member wants to drink, delivered with a lastId
 * value. Each wine can carry name/value info entries, and realValue formats them for display.
 */
package com.quavedex.module_library.entity.response

import com.squareup.moshi.Json

data class WineToDrinkWrapper(
        @Json(name = "lastId") var lastId: Int,
        @Json(name = "wantDrinkList") var wantDrinkList: List<WantDrinkEntity>? = null
) {
        /**
         * cnName and enName default to null, but otherInfo has no default, so building an entry in
         * code must pass it explicitly.
         */
        data class WantDrinkEntity(
                @Json(name = "alcoholId") var alcoholId: Int,
                @Json(name = "brand") var brand: String?,
                @Json(name = "country") var country: String?,
                @Json(name = "memberId") var memberId: String?,
                @Json(name = "picUrl") var picUrl: String?,
                @Json(name = "status") var status: Int,
                @Json(name = "wineName") var wineName: String?,
                @Json(name = "cnName") var cnName: String? = null,
                @Json(name = "enName") var enName: String? = null,
                @Json(name = "otherInfo") var otherInfo: List<OtherInfoEntity>?,
                var hadDrink: Boolean = false
        ) {
                data class OtherInfoEntity(
                        @Json(name = "name") var name: String? = null,
                        @Json(name = "value") var value: String? = null
                ) {
                        // The alcohol content entry is shown as a percentage
                        val realValue: String? get() {
                                // Exact string match: a null name or any other name skips the
                                // suffix.
                                if (name == "酒精度") {
                                        // A value of "12.5" becomes "12.5%".
                                        return "$value%"
                                }
                                // Entries with any other name, including a null name, return value
                                // unchanged.
                                return value
                        }
                }
        }
}
