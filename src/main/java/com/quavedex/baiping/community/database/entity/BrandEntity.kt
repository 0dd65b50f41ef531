package com.quavedex.baiping.community.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * 说明：品牌数据表
 */

@Entity(tableName = "brand")
data class BrandEntity(
    @PrimaryKey()
    val id: Long = 0,
    @Json(name = "enBrand")
    val enBrand: String = "",
    @Json(name = "cnBrand")
    val cnBrand: String = ""
)
