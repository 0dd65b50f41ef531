package com.quavedex.modulecommon.net

/**
 * The error cases use Nothing, so with out T they fit any CommonResult<T>.
 */
sealed class CommonResult<out T> {
    /**
     * BaseViewModel hands a bare Any instead of a null payload.
     */
    data class Success<out T>(val data: T) : CommonResult<T>()
    data class BusinessError(val code: Int, val message: String) : CommonResult<Nothing>()
    data class NetWorkError(val exception: Exception) : CommonResult<Nothing>()
}
