/*
 * Sorts a Retrofit response wrapped in BaseResponse into success, login, phone or token errors,
 * business errors and network errors. Login, phone and token errors go only to the shared
 * IServerExceptionHandler. Business errors reach only the subclass, and network errors reach both.
 * This class never calls onCacheSuccess; the cache policies call it.
 */
package com.quavedex.modulecommon.net.cache

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.CustomException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ServerResponseCallback<T>(val exceptionHandler: IServerExceptionHandler) : Callback<BaseResponse<T>> {

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
        val t = response.body()
        // Retrofit gives a null body for non-2xx replies, so those report the HTTP status message.
        if (t == null) {
            onError(IllegalArgumentException(response.message()))
            return
        }
        when (t.code) {
            200 -> onSuccess(t.data as T)
            4001 -> onError(CustomException.NotLoginException(t.code, t.resMsg))
            4002 -> onError(CustomException.NotBindPhoneException(t.code, t.resMsg))
            4003, 4005 -> onError(CustomException.TokenException(t.code, t.resMsg))
            else -> onBusinessError(CustomException.BusinessException(t.code, t.resMsg))
        }
    }

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        exceptionHandler.handlerNetException(t)
        onNetError(t)
    }

    private fun onError(e: Exception) {
        exceptionHandler.handleServerException(e)
    }

    abstract fun onBusinessError(e: CustomException.BusinessException)
    abstract fun onCacheSuccess(data: T?)
    abstract fun onSuccess(data: T?)
    abstract fun onNetError(e: Throwable)
}
