/*
 * Moshi maps a JSON response onto these classes by the names in each @Json annotation: the wrapper
 * holds a list of entries and an integer lastId, and each entry reports item type 2 to a
 * multi-item adapter through MultiItemEntity.
 */
package com.quavedex.baiping.user.entity.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class SpecialColumnWrapper(
    @Json(name = "dataList")
    var dataList: List<SpecialColumnEntity>,
    @Json(name = "lastId")
    var lastId: Int) {

    /**
     * Every entry returns the same fixed type, so a list built only from dataList gives the
     * adapter one view type.
     */
    data class SpecialColumnEntity(
        @Json(name = "typeId")
        var typeId: Int,
        @Json(name = "memberId")
        var memberId: String,
        @Json(name = "title")
        var title: String,
        @Json(name = "imgUrl")
        var imgUrl: String,
        @Json(name = "type")
        var type: String,
        @Json(name = "createTime")
        var createTime: String,
        @Json(name = "openTimes")
        var openTimes: String,
        @Json(name = "likeTimes")
        var likeTimes: String,
        @Json(name = "collectTimes")
        var collectTimes: String) : MultiItemEntity {

        // The column row of SpecialColumnAdapter
        override fun getItemType(): Int = 2
    }
}
