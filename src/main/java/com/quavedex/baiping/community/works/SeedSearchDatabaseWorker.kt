/*
 * Fetches the full brand list and replaces the locally stored search entries with it, running as a
 * WorkManager coroutine task. A non-200 response or a failed database write still returns success.
 * Only an exception thrown outside the inner try returns failure.
 */
package com.quavedex.baiping.community.works

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.quavedex.baiping.community.database.SearchDataBase
import com.quavedex.baiping.community.net.ContentResp

import kotlinx.coroutines.coroutineScope

class SeedSearchDatabaseWorker(val mContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(mContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val baseResponse = ContentResp.getAllBrand()
            if (baseResponse.code == 200) {
                // Null data becomes an empty list, so the table is cleared and nothing is
                // inserted.
                val searchBeans = baseResponse.data ?: ArrayList()
                try {
                    // Replace the stored brands with the freshly fetched ones
                    SearchDataBase.getInstance(mContext).searchDao().deleteAll()
                    SearchDataBase.getInstance(mContext).searchDao().insertAll(searchBeans)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Result.success()
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            Result.failure()
        }
    }


    companion object {
        private const val TAG = "SeedDatabaseWorker"
    }
}
