/*
 * Maps the fields of the extrasparam JSON object through Gson, which reads them by the names given
 * in each SerializedName.
 */
package com.quavedex.baiping.entity

import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl, title and url are declared nullable with defaults; msgType, id, message and
 * notificationTitle are declared without defaults.
 */
data class ExtrasParamEntity(
    @SerializedName("msgType")
    var msgType: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("message")
    var message: String,
    @SerializedName("notificationTitle")
    var notificationTitle: String,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
)
