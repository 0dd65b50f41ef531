/*
 * Moshi-mapped friend record; its three fields are non-null and have no defaults.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

  data class FriendEntity(
    @Json(name = "nick_name") var nick_name: String,
    @Json(name = "avatar") var avatar: String,
    @Json(name = "id") var id: String
    )
