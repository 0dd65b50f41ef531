/*
 * Moshi-mapped shape of a version-check response: a result code plus one nested version record
 * holding the server's update details and client-side download state.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json
import java.io.Serializable

class VersionWrapper(
	@Json(name = "version") val version: VersionEntity,
	@Json(name = "code") val code: Int
) {
	/**
	 * Implements Serializable so a record can go through Java serialization; enforce, remind and
	 * the last three properties are mutable, the rest fixed.
	 */
	class VersionEntity(
		@Json(name = "id") val id: Int,
		@Json(name = "versionCode") val versionCode: String,
		@Json(name = "updateExplain") val updateExplain: String,
		@Json(name = "uploadUrl") val uploadUrl: String,
		@Json(name = "enforce") var enforce: Int,
		@Json(name = "remind") var remind: Int,
		var downloadPath: String,
		var downloaded: Boolean,
		var from: String
	): Serializable
}
