/*
 * Carries the same six fields as ExtrasParamEntity but is read through Moshi's Json names.
 */
package com.quavedex.baiping.entity

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Every field is non-null here, and Serializable lets Java serialization write it.
 */
data class NotificationEntity(
    @Json(name = "id") var id: String,
    @Json(name = "imageUrl") var imageUrl: String,
    @Json(name = "message") var message: String,
    @Json(name = "msgType") var msgType: String,
    @Json(name = "notificationTitle") var notificationTitle: String,
    @Json(name = "title") var title: String
) : Serializable
