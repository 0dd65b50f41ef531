package com.quavedex.modulecommon.net

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.cache.CachePolicyFactory
import com.quavedex.modulecommon.net.cache.ServerResponseCallback

import kotlinx.coroutines.coroutineScope

import retrofit2.Call

open class BaseResp {

    /**
     * 功能描述 : 针对协程请求服务器时候的异常捕获
     * 入参 :  call 协程请求体
     * 出参 : BaseResult<T> 请求服务器的结果
     */
    protected suspend fun <T : Any> safeApiCall(call: suspend () -> BaseResult<T>): BaseResult<T> {
        // Any Exception from call becomes BaseResult.Error. A Throwable that is not an Exception
        // still propagates.
        return try {
            call()
        } catch (e: Exception) {
            BaseResult.Error(e)
        }
    }

    /**
     * 功能描述 : 请求成功后，将请求到的结果包装成  BaseResult.Success<T> 返回
     * 入参 :  成功后的返回结果
     * 出参 : BaseResult.Success<T>
     */
    open fun <T : Any> getBaseResult(t: T): BaseResult.Success<T> {
        return BaseResult.Success(t)
    }

    /**
     * 功能描述 : 将请求结果包装为 BaseResult 返回  也可以自行拼装
     *
     * [入参] : BaseResponse<T> 服务器返回的请求结果
     * [出参] : BaseResult 通过和服务端的协商约定对返回的结果进行拼装
     *
     */
    suspend fun <T> executeResponse(response: BaseResponse<T>): BaseResult<T> {
        return coroutineScope {
            // 4001 means not logged in and 4002 means no bound phone. 4003 and 4005 map to
            // TokenException. Every other non-200 code becomes BusinessException.
            if (response.code != 200) {
                when (response.code) {
                    4001 -> BaseResult.Error(CustomException.NotLoginException(response.code, response.resMsg))
                    4002 -> BaseResult.Error(CustomException.NotBindPhoneException(response.code, response.resMsg))
                    4003, 4005 -> BaseResult.Error(CustomException
                            .TokenException(response.code, response.resMsg))
                    else -> BaseResult.Error(CustomException.BusinessException(response.code, response.resMsg))
                }
            } else {
                //将请求结果通过BaseResult进行包装
                BaseResult.Success(response.data as T)
            }
        }
    }

    /**
     * 功能描述 : 传统的回调式 请求方式
     * 入参 :
     * Call<BaseResponse<T>> 请求体
     * callback 服务器响应回调
     * needCache 是否需要缓存数据 默认不进行缓存
     * 出参 :空
     *
     */
    fun <T> requestServer(call: Call<BaseResponse<T>>, callback: ServerResponseCallback<T>, needCache: Boolean = false) {
        // needCache selects the cache policy. The request runs asynchronously and the result
        // arrives only through callback.
        CachePolicyFactory.create(call, needCache)
                .requestAsync(callback)
    }
}
