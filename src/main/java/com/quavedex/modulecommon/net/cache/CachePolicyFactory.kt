/*
 * Picks a caching policy for a Retrofit call from the @Cache annotation on the service method that
 * built the call.
 */
package com.quavedex.modulecommon.net.cache

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.cache.annotation.Cache
import com.quavedex.modulecommon.net.cache.annotation.CacheType
import com.quavedex.modulecommon.net.cache.policy.BaseCachePolicy
import com.quavedex.modulecommon.net.cache.policy.FirstCacheRequestPolicy
import com.quavedex.modulecommon.net.cache.policy.NoCachePolicy
import retrofit2.Call
import retrofit2.Invocation

object CachePolicyFactory {

    fun <T> create(call: Call<BaseResponse<T>>, isCache: Boolean): BaseCachePolicy<T> {

        if (!isCache) {
            return NoCachePolicy(call)
        }

        val tag = call.request().tag(Invocation::class.java)
        // Retrofit attaches the Invocation tag to requests made from service interfaces; without
        // that tag, this throws NullPointerException.
        val annotations = tag!!.method().annotations

        val cache = annotations.filterIsInstance<Cache>().firstOrNull() ?: return NoCachePolicy(call)

        // The when is exhaustive over CacheType, so any new constant needs a branch here.
        return when (cache.type) {

            CacheType.NO_CACHE -> NoCachePolicy(call)
            CacheType.FIRST_CACHE_REQUEST -> FirstCacheRequestPolicy(call)
        }
    }
}
