/*
 * Process-wide Room database of brand search entries. Whenever the database is opened, a callback
 * enqueues a one-time SeedSearchDatabaseWorker through WorkManager. Access goes through
 * getInstance, which builds the database once under a lock.
 */
package com.quavedex.baiping.community.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.quavedex.baiping.community.database.dao.SearchDao
import com.quavedex.baiping.community.database.entity.BrandEntity
import com.quavedex.baiping.community.works.SeedSearchDatabaseWorker

@Database(
    entities = [BrandEntity::class],
    version = 1,
    exportSchema = false
)
abstract class SearchDataBase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

    companion object {
        // 单例防止多个实例同时打开一个SearchDataBase。
        @Volatile
        private var INSTANCE: SearchDataBase? = null

        /**
         * Double-checked locking: the volatile read lets callers skip the lock once an instance
         * exists, and the second check inside the lock stops two threads that raced past the first
         * check from each building a database.
         */
        fun getInstance(context: Context): SearchDataBase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                val existing = INSTANCE
                if (existing != null) {
                    return existing
                }
                // The builder does not open the file yet. The database is opened on first real
                // use, such as the first DAO call, and that is when onOpen runs.
                val instance = Room.databaseBuilder(
                    context,
                    SearchDataBase::class.java,
                    "search_database"
                )
                    .addCallback(object : Callback() {
                        // Room calls onOpen every time the database is opened, not only when it is
                        // created, so each open enqueues another one-time seeding request.
                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)
                            val request = OneTimeWorkRequestBuilder<SeedSearchDatabaseWorker>()
                                .build()
                            // Uses the context from the call that built the instance.
                            // ContentModuleInit passes the application context here.
                            WorkManager.getInstance(context).enqueue(request)
                        }
                    })
                    .build()
                INSTANCE = instance
                // 返回实例；供以后使用
                return instance
            }
        }
    }
}
