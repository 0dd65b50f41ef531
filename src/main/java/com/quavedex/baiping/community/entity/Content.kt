/*
 * Moshi maps one JSON record onto this data class, renaming memberId, avatarUrl and nickName to
 * user_* properties, and it keeps every field as a String, counts included.
 */
package com.quavedex.baiping.community.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class Content(
    @Json(name = "id") var id: String,
    @Json(name = "class") var classType: String,
    @Json(name = "img_url") var img_url: String,
    @Json(name = "news_title") var news_title: String,
    @Json(name = "news_content") var news_content: String,
    @Json(name = "lick") var lick: String,
    @Json(name = "collect_times") var collect_times: String,
    @Json(name = "comment_times") var comment_times: String,
    @Json(name = "memberId") var user_id: String,
    @Json(name = "avatarUrl") var user_img: String,
    @Json(name = "nickName") var user_name: String,
    @Json(name = "user_level") var user_level: String,
    @Json(name = "open_times") var open_times: String,
    @Json(name = "like") var like: String
) : MultiItemEntity {
    /**
     * Every Content returns view type 2, so a MultiItemEntity adapter binds each of them with
     * whatever layout is registered for 2.
     */
    override fun getItemType(): Int {
        return 2;
    }
}
