/*
 * Generic response envelope, where resMsg returns msg and falls back to message only when msg is
 * empty.
 */
package com.quavedex.modulecommon.entity.response

data class BaseResponse<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null,
    var message: String = ""
) {
    val resMsg: String
        get() = if (this.msg.isEmpty()) this.message else this.msg
}
