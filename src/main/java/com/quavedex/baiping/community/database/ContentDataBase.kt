/*
 * Room database that stores moment drafts, kept as a single instance per process. Its file name
 * includes the member id, so each member's drafts live in a separate file.
 */
package com.quavedex.baiping.community.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.quavedex.baiping.community.database.dao.MomentsDraftDao
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity

@Database(
    entities = [MomentsDraftEntity::class],
    version = 1,
    exportSchema = false
)
abstract class ContentDataBase : RoomDatabase() {
    abstract fun draftDao(): MomentsDraftDao

    companion object {
        @Volatile
        private var INSTANCE: ContentDataBase? = null
        /**
         * The file name appends the member id, so member "42" gets "content_database_u42". Because
         * of the destructive fallback, raising the version without a migration deletes the stored
         * drafts.
         */
        private fun buildDatabase(context: Context, memberId: String): ContentDataBase {
            return Room.databaseBuilder(
                context,
                ContentDataBase::class.java,
                "content_database_u$memberId"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }

        /**
         * Once an instance exists, later calls return it whatever memberId they pass. Switching
         * member therefore requires calling close first.
         */
        fun getInstance(context: Context, memberId: String): ContentDataBase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, memberId).also { INSTANCE = it }
            }
        }

        /**
         * Clears the instance under the same lock that getInstance uses, so the next getInstance
         * call builds a database for whichever member it is given.
         */
        fun close() {
            synchronized(this) {
                INSTANCE?.close()
                INSTANCE = null
            }
        }
    }
}
