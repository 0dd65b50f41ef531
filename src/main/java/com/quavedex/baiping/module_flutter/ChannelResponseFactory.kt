/*
 * Builds the map replies returned over Flutter channels: code 0 on success or -1 on failure, the
 * given message, and a data entry only when data is non-null.
 */
package com.quavedex.baiping.module_flutter

object ChannelResponseFactory {
    private const val SUCCESS_CODE = 0
    private const val ERROR_CODE = -1

    /**
     * 成功时 返回统一的结构
     */
    fun getSuccessResponse(message: String, data: Any? = null): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            it["code"] = SUCCESS_CODE
            it["message"] = message
            // Null data leaves the key out, because the map's value type cannot hold null.
            if (data != null) {
                it["data"] = data
            }
        }
    }

    /**
     * 失败时 返回统一的结构
     */
    fun getErrorResponse(message: String, data: Any? = null): HashMap<String, Any> {
        return HashMap<String, Any>().also {
            it["code"] = ERROR_CODE
            it["message"] = message
            if (data != null) {
                it["data"] = data
            }
        }
    }
}
