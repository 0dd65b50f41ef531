/*
 * Base for request policies: derives a disk cache key from the request and reads or writes
 * response data through CacheManager.
 */
package com.quavedex.modulecommon.net.cache.policy

import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.net.cache.CacheEntity
import com.quavedex.modulecommon.net.cache.CacheManager
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import retrofit2.Call

abstract class BaseCachePolicy<T>(call: Call<BaseResponse<T>>) {

    protected val request: Request = call.request()

    protected val cacheKey: String
        get() {
            // Only the encoded path is hashed, so requests that differ just in query string or
            // body share one entry.
            return EncryptUtils.encryptMd5(request.url().encodedPath())
        }

    protected val cache: CacheEntity<T>?
        get() {
            // Reads the disk synchronously, on the calling thread, at every access.
            return CacheManager.get<CacheEntity<T>>(cacheKey)
        }

    protected fun saveCache(data: T) {
        // Runs fire-and-forget on the IO dispatcher, so a read right after this may not see the
        // entry yet.
        GlobalScope.launch(Dispatchers.IO) {
            CacheManager.put(cacheKey, CacheEntity(cacheKey, data))
        }
    }

    abstract fun requestAsync(callback: ServerResponseCallback<T>)
}
