/*
 * Untyped response envelope with a code, a msg and a nullable data payload of type Any.
 */
package com.quavedex.modulecommon.entity.response

data class PbResponse(
    var code: Int = 0,
    var msg: String = "",
    var data: Any? = null,
)
