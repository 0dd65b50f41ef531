/*
 * Holds one reason tag's id and title; itemName is a computed alias that always returns the title.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

data class ReportTagItem(

    @Json(name = "id")
    var id: String,

    @Json(name = "title")
    var title: String

) {

    val itemName: String
        get() {
        return title
    }


}
