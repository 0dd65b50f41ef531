/*
 * Holds one address record that Moshi reads from JSON, with each property bound to the key named
 * in its Json annotation.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

/**
 * The first six fields default to null, but province, city, area and street have no default and
 * are non-null, so every construction must supply them.
 */
data class AddressList(
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "defaultAddress")
    var defaultAddress: Int? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "memberId")
    var memberId: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "phone")
    var phone: String? = null,
    /* 省，市，区，街道 */
    @Json(name = "province")
    var province: String,
    @Json(name = "city")
    var city: String,
    @Json(name = "area")
    var area: String,
    @Json(name = "street")
    var street: String
)
