package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

/**
 * 分类
 */
data class Label (
        @Json(name = "id") var id:Int,
        @Json(name = "wineLabel") var wineLabel:String
)
