package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

//酒精类
data class AlcoholEntity(
    @Json(name = "alcohol")
    var alcohol:String? = null,

    @Json(name = "capacity")
    var capacity:Int? = null,

    @Json(name = "cnName")
    var cnName:String? = null,

    @Json(name = "enName")
    var enName:String? = null,

    @Json(name = "id")
    var id :String? = null
)
