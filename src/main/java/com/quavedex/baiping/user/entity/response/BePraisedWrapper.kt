/*
 * Holds one page of praise records read through Moshi, with a lastId value carried next to the
 * list.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

data class BePraisedWrapper(
    var basicsVOList: List<BePraisedEntity>,
    var lastId: Int
) {
    /**
     * label, labelId and praisedTime are declared non-null, unlike most other fields. summaryUrl
     * is the only property with a default value, which is null.
     */
    data class BePraisedEntity(
        @Json(name = "avatarUrl")
        var avatarUrl: String?,
        @Json(name = "content")
        var content: String?,
        @Json(name = "imgPic")
        var imgPic: String?,
        @Json(name = "label")
        var label: String,
        @Json(name = "labelId")
        var labelId: Int,
        @Json(name = "memberId")
        var memberId: String?,
        @Json(name = "memberType")
        var memberType: Int?,
        @Json(name = "nickName")
        var nickName: String?,
        @Json(name = "praisedTime")
        var praisedTime: String,
        @Json(name = "pubMemberId")
        var pubMemberId: String?,
        @Json(name = "title")
        var title: String?,
        @Json(name = "exInfo")
        var exInfo: String?,
        @Json(name = "summaryUrl")
        var summaryUrl: String? = null
    )
}
