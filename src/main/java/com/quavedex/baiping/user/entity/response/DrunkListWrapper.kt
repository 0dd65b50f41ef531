/*
 * Wraps a Moshi-mapped list of wine entries and a lastId value, one class per list item.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

data class DrunkListWrapper(
    @Json(name = "lastId")
    var lastId: Int,
    @Json(name = "drunkList")
    var drunkList: List<DrinkingWineEntity>
) {
    /**
     * alcoholId, memberId, picUrl, wineName and isComment are non-null, and the rest may be null.
     * isComment is the only val, and it is an Int rather than a Boolean.
     */
    data class DrinkingWineEntity(
        @Json(name = "alcoholId")
        var alcoholId: Int,
        @Json(name = "brand")
        var brand: String?,
        @Json(name = "country")
        var country: String?,
        @Json(name = "memberId")
        var memberId: String,
        @Json(name = "picUrl")
        var picUrl: String,
        @Json(name = "status")
        var status: Int?,
        @Json(name = "wineName")
        var wineName: String,
        @Json(name = "isComment")
        val isComment: Int,
        @Json(name = "articleId")
        var articleId: Int?
    )
}
