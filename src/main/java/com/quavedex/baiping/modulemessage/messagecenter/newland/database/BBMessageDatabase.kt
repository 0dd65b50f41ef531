package com.quavedex.baiping.modulemessage.messagecenter.newland.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBOfficialMessageDao
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBRemindMessageDao
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.modulecommon.utils.CommonSupport

@Database(
    entities = [BBOfficialMessage::class, BBRemindMessage::class],
    version = VERSION
)
abstract class BBMessageDatabase : RoomDatabase() {

    abstract fun officialMessageDao(): BBOfficialMessageDao

    abstract fun remindMessageDao(): BBRemindMessageDao

    companion object {
        @Volatile
        private var INSTANCE: BBMessageDatabase? = null

        /** The member whose database INSTANCE is. */
        private var instanceUserId = ""

        /**
         * The volatile read skips the lock once the instance exists for the logged-in member, and
         * the second check inside the lock stops two threads each building a database. Another
         * member's is closed first; the new one is opened inside the lock, so that close() never
         * meets an open in progress (Room's close and open locks would wait on each other).
         */
        fun getInstance(context: Context): BBMessageDatabase =
            INSTANCE?.takeIf { instanceUserId == CommonSupport.getUserId() } ?: synchronized(this) {
                val userId = CommonSupport.getUserId()
                INSTANCE?.takeIf { instanceUserId == userId } ?: run {
                    close()
                    buildDatabase(context).also {
                        it.openHelper.writableDatabase
                        instanceUserId = userId
                        INSTANCE = it
                    }
                }
            }

        /**
         * Clearing INSTANCE makes the next getInstance build a new database, opened for whichever
         * user is logged in at that time.
         */
        fun close() = synchronized(this) {
            INSTANCE?.close()
            INSTANCE = null
        }

        /**
         * Throws IllegalArgumentException when called before login, so getInstance must not be
         * reached on a logged-out path.
         */
        private fun buildDatabase(context: Context): BBMessageDatabase {
            // 数据库按用户区分，未登录时不允许访问
            if (CommonSupport.isLogin()){
                // The file name carries the user ID: user 42 opens bb_message_database_u42.
                return Room.databaseBuilder(
                    context, BBMessageDatabase::class.java, "bb_message_database_u${CommonSupport.getUserId()}"
                ).build()
            }else throw IllegalArgumentException("不允许未登录访问消息数据库" )
        }
    }
}
