/*
 * Room database for the wine_model table, reached through one lazily built instance per process.
 */
package com.quavedex.baiping.moduleh5.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavedex.baiping.moduleh5.database.dao.Wine3DModelDao
import com.quavedex.baiping.moduleh5.database.entity.Wine3dModelEntity

@Database(entities = [Wine3dModelEntity::class], version = 1)
abstract class H5DataBase : RoomDatabase() {

    abstract fun wineModelDao(): Wine3DModelDao

    companion object {

        @Volatile
        private var instance: H5DataBase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the repeated
         * check inside synchronized stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): H5DataBase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Room would otherwise throw on queries run from the main thread.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            H5DataBase::class.java, "h5_database"
        ).allowMainThreadQueries()//允许在主线程操作
            .build()
    }

}
