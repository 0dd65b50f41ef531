/*
 * Wraps one page of items read from the JSON key Quoras, together with its paging object. Each
 * item carries a title, content and answer count, plus search flags that default to false. Each
 * item is also a multi-type list entity, so it can sit in a mixed-type list.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class Quoras(

    @Json(name = "Quoras")
    var quoras: List<QuorasItem>,
    @Json(name = "pageBean")
    var pageBean: Page?
) {
    data class QuorasItem(
        @Json(name = "id")
        var id: String,
        @Json(name = "title")
        var title: String,
        @Json(name = "content")
        var content: String,
        @Json(name = "answerCount")
        var answerCount: String,
        @Json(name = "isAllSearch")
        var isAllSearch: Boolean? = false,
        @Json(name = "searchWord")
        var searchWord: String?,
        @Json(name = "isTotalSearch")
        var isTotalSearch: Boolean? = false,
        var allNumber: Int? = null
    ) : MultiItemEntity {
        override fun getItemType(): Int
            {
            // Returns the fixed view type 5 for every item, whatever its fields hold.
            return 5
        }
    }
}
