/*
 * A Room database holding the clutch_info table of ClutchInfoBean rows, reached through
 * clutchDao(). getDatabase returns one shared instance: the volatile field lets every thread see a
 * finished build, and the second null check inside synchronized stops two first callers from both
 * building one.
 */
package com.quavedex.bbkit.dokit.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean
import com.quavedex.bbkit.dokit.model.dao.ClutchDao

/****************
 * 开发工具数据库
 *
 ****************/
@Database(entities = [ClutchInfoBean::class], version = 1, exportSchema = false)
abstract class DebugToolsDataBase : RoomDatabase() {

    abstract fun clutchDao(): ClutchDao

    companion object {
        @Volatile
        private var INSTANCE: DebugToolsDataBase? = null

        fun getDatabase(context: Context): DebugToolsDataBase {
            return INSTANCE ?: synchronized(this) {
                // The builder takes the application context, so the cached singleton never holds
                // on to the caller's Activity.
                INSTANCE ?:
                Room.databaseBuilder(
                    context.applicationContext,
                    DebugToolsDataBase::class.java,
                    "debug_tools_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
