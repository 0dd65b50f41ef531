/*
 * Carries the title, text and picture of a share, which Moshi reads from wxTitle, wxContent and
 * wxPic, and is Serializable.
 */
package com.quavedex.baiping.community.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class ShareInfo(
    @Json(name = "wxTitle")
    var wxTitle: String,
    @Json(name = "wxContent")
    var wxContent: String,
    @Json(name = "wxPic")
    var wxPic: String
) : Serializable
