/*
 * Builds an activity-statistics request from a task name and optional parameters, then posts it on
 * the IO dispatcher without waiting for the result.
 */
package com.quavedex.modulecommon.entity.activitystat

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quavedex.modulecommon.entity.request.ActivityStatReq
import com.quavedex.modulecommon.entity.request.BuriedPointResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityStatManager private constructor() {
    companion object {
        /**
         * Volatile, so a thread reading outside the lock only sees a fully published instance.
         */
        @Volatile
        private var instance: ActivityStatManager? = null

        /**
         * Double-checked locking: the first check skips the lock once the instance is set, and the
         * second check stops two threads from each creating one.
         */
        fun getInstance(): ActivityStatManager {
            return instance ?: synchronized(this) {
                instance ?: ActivityStatManager().also { instance = it }
            }
        }
    }

    /**
     * 活动统计
     * @param taskName 任务名称
     * @param hashMap 入参
     */
    fun stat(taskName: String, hashMap: HashMap<String, Any>? = null) {
        val req: ActivityStatReq = if (hashMap != null) {
            ActivityStatReq(taskName, extend = map2Json(hashMap))
        } else {
            ActivityStatReq(taskName = taskName)
        }
        // The caller returns at once, and failures are only printed, never rethrown.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                BuriedPointResp.activityStat(req)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A value Moshi cannot serialize throws here, on the caller's thread, outside the try in stat.
     */
    private fun map2Json(map: HashMap<String, Any>): String {
        val types = Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java
        )
        return Moshi.Builder().build().adapter<Any>(types).toJson(map)
    }
}
