/*
 * Moshi model holding report reason tags, each made of an id and a title.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class ReportTag(
    @Json(name = "reasonTags") var reasonTags: List<ReportTagItem>
) {
    data class ReportTagItem(
        @Json(name = "id") var id: String,
        @Json(name = "title") var title: String
    ){
        /**
         * Computed on each read, so it follows later changes to title.
         */
        val itemName: String
            get() {
                return title
            }
    }
}
