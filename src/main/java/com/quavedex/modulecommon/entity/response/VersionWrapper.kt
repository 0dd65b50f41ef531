/*
 * Version reply parsed with Moshi: a code plus a nested VersionEntity, with JSON keys set by @Json
 * names. Only the nested entity is Serializable.
 */
package com.quavedex.modulecommon.entity.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * 版本信息
 *
 */
class VersionWrapper(
    @Json(name = "version") val version: VersionEntity,
    @Json(name = "code") val code: Int,
) {
    class VersionEntity(
        @Json(name = "id") val id: Int,
        @Json(name = "versionCode") val versionCode: String,
        @Json(name = "updateExplain") val updateExplain: String,
        @Json(name = "uploadUrl") val uploadUrl: String,
        @Json(name = "enforce") var enforce: Int,
        @Json(name = "remind") var remind: Int,
        //版本下载地址
        var downloadPath: String,

        //是否已经完成下载
        var downloaded: Boolean,
        var from: String,
    ) : Serializable
}
