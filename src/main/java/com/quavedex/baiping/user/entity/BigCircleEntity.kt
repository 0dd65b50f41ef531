/*
 * Models a list of followed brands decoded by Moshi: a followList of Follow entries plus lastId,
 * where every field is nullable and defaults to null.
 */
package com.quavedex.baiping.user.entity

import com.squareup.moshi.Json

data class BigCircleEntity(
    @Json(name = "followList")
    var followList: List<Follow>? = null,
    @Json(name = "lastId")
    var lastId: Int? = null
) {
    /**
     * One followed brand. activeDegree is typed as a String, while fansNum, id and followState are
     * Int, and any of them may be null.
     */
    data class Follow(
        /* activeDegree: 活跃度
        brandEnName: 英文名称
        brandName: 品牌名称
        brandPicture: 品牌头像
         fansNum: 粉丝数量*/
        @Json(name = "activeDegree")
        var activeDegree: String? = null,
        @Json(name = "brandEnName")
        var brandEnName: String? = null,
        @Json(name = "brandName")
        var brandName: String? = null,
        @Json(name = "brandPicture")
        var brandPicture: String? = null,
        @Json(name = "fansNum")
        var fansNum: Int? = null,
        @Json(name = "id")
        var id: Int? = null,
        /* followState: 关注状态*/
        @Json(name = "followState")
        var followState: Int? = null
    )
}
