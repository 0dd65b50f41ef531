/*
 * Makes requests fall back to OkHttp's cache when the device reports no network, and rewrites each
 * response's Cache-Control header before returning it. Connectivity is checked twice, once before
 * and once after proceeding, so the request and response branches can disagree if the network
 * changes during the call.
 */
package com.quavedex.modulecommon.net.interceptor

import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.NetworkUtils

import java.io.IOException

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 *Describe: 自定义OKHttp缓存
 */
class CustomCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isNetworkAvailable(BaseApp.INSTANCE)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val response = chain.proceed(request)
        return if (!NetworkUtils.isNetworkAvailable(BaseApp.INSTANCE)) {
            val maxAge = 60 * 60// 缓存超时时间1个小时
            response.newBuilder()
                .removeHeader("Pragma")//清除Pragma头信息
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // With network the response is marked only-if-cached with a 2,419,200-second (4 × 7 ×
            // 24 × 3600) max-stale; offline it gets a 3,600-second max-age.
            val maxStale = 60 * 60 * 24 * 28 // 超时为4周
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }
}
