/*
 * Maps a push payload through Gson, renaming keys such as n_title and n_extras to plain property
 * names.
 */
package com.quavedex.baiping.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class PushEntity(
    @SerializedName("msg_id")
    var msgId: String? = null,
    @SerializedName("rom_type")
    var romType: Int? = null,
    @SerializedName("n_title")
    var title: String? = null,
    @SerializedName("n_content")
    var content: String? = null,
    @SerializedName("n_extras")
    var extras: ExtrasEntity? = null
)
