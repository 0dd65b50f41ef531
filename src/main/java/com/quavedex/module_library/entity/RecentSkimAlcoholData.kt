/*
 * Models a Moshi-parsed reply carrying a code, a message and a list of alcohol entries, each with
 * optional nested name/value info pairs.
 */
package com.quavedex.module_library.entity

import com.squareup.moshi.Json

data class RecentSkimAlcoholData (
	@Json(name = "code")
    val code: Int? = null,
	@Json(name = "data")
    val data: List<RecentSkimAlcoholEntity>? = null,
	@Json(name = "msg")
    val msg: String? = null
) {
	/**
	 * alcoholId is the only property with no default; every other field defaults to null.
	 */
	data class RecentSkimAlcoholEntity (
		@Json(name = "alcoholId")
        val alcoholId: Int,
		@Json(name = "cnName")
        val cnName: String? = null,
		@Json(name = "enName")
        val enName: String? = null,
		@Json(name = "otherInfo")
        val otherInfo: List<OtherInfo>? = null,
		@Json(name = "picUrl")
        val picUrl: String? = null,
		@Json(name = "status")
        val status: Int? = null
	) {
		data class OtherInfo (
			@Json(name = "name")
            val name: String? = null,
			@Json(name = "value")
            val value: String? = null
		){
			/**
			 * Adds a percent sign only when name is "酒精度", so value "12" becomes "12%"; any other
			 * name returns value unchanged.
			 */
			val realValue get() = if(name == "酒精度") "$value%" else value
		}
	}
}
