/*
 * Passes the callback straight to enqueue with no cache reads or writes, so onCacheSuccess never
 * fires.
 */
package com.quavedex.modulecommon.net.cache.policy

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import retrofit2.Call

class NoCachePolicy<T>(val call: Call<BaseResponse<T>>) : BaseCachePolicy<T>(call) {
    override fun requestAsync(callback: ServerResponseCallback<T>) {
        call.enqueue(callback)
    }
}
