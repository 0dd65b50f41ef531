package com.quavedex.baiping.modulemessage.im

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavedex.baiping.modulemessage.data.IMUserInfoDao
import com.quavedex.baiping.modulemessage.entity.IMUserInfoEntity

@Database(entities = [IMUserInfoEntity::class], version = 1)
abstract class IMDataBase : RoomDatabase() {

    abstract fun imUserInfoDao(): IMUserInfoDao

    companion object {

        @Volatile
        private var INSTANCE: IMDataBase? = null

        /**
         * Clearing INSTANCE makes the next getInstance build a fresh database instead of returning
         * the closed one.
         */
        fun close() {
            if (INSTANCE != null) {
                if (INSTANCE!!.isOpen) {
                    INSTANCE!!.close()
                }
                INSTANCE = null
            }
        }

        fun getInstance(context: Context): IMDataBase =
            INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(context).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context): IMDataBase {
            // With main-thread queries allowed, Room does not throw when DAO calls run on the UI
            // thread.
            return Room.databaseBuilder(context, IMDataBase::class.java, "im-database")
                .allowMainThreadQueries()
                .build()
        }
    }
}
