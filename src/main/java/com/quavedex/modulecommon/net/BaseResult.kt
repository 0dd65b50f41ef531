/*
 * Sealed wrapper for a request outcome: Success holds data, Error holds the exception, and
 * toString labels which case it is.
 */
package com.quavedex.modulecommon.net

/**
 *
 * @description : 对请求结果的包装类
 */
sealed class BaseResult<out T> {
    data class Success<out T>(val data: T) : BaseResult<T>()
    data class Error(val exception: Exception) : BaseResult<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
