/*
 * Delivers cached data at once, then always sends the network request and refreshes the cache from
 * its result.
 */
package com.quavedex.modulecommon.net.cache.policy

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirstCacheRequestPolicy<T>(val call: Call<BaseResponse<T>>) : BaseCachePolicy<T>(call) {

    override fun requestAsync(callback: ServerResponseCallback<T>) {
        val cacheEntity = cache
        if (cacheEntity != null) {
            // Runs synchronously before enqueue, so cached data reaches the callback before any
            // network result.
            callback.onCacheSuccess(cacheEntity.data)
        }
        call.enqueue(CallbackDelegate(callback))
    }

    /**
     * Wraps the caller's callback so each response is cached after it is forwarded.
     */
    private inner class CallbackDelegate(val callback: ServerResponseCallback<T>) : Callback<BaseResponse<T>> {
        override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
            callback.onResponse(call, response)
            // Caching checks only HTTP success and non-null data, not the body's code field.
            if (response.isSuccessful) {
                response.body()?.data?.let {
                    saveCache(it)
                }
            }
        }

        override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
            callback.onFailure(call, t)
        }
    }
}
