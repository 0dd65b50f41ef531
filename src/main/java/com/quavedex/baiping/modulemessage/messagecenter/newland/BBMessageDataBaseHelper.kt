/*
 * Carries out the message center's database work for remind and official messages behind
 * BBMessageDataBaseInterface. Writes and read-marking calls return at once: each launches a job on
 * a private IO scope and looks up its DAO from BBMessageDatabase.getInstance at that moment. After
 * a successful write, the job tells BBMessageClient's dispatcher about new messages and
 * BBRedDotManager about read-state changes. Fetches are suspend calls that run in the caller's
 * coroutine and turn any failure into an empty list. closeDb cancels queued jobs and closes the
 * database, yet later calls still launch and go back through getInstance.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland

import android.app.Application
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.BBMessageDatabase
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBOfficialMessageDao
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBRemindMessageDao
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestRemindMessage
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Needs the Application only to hand to BBMessageDatabase.getInstance on each DAO lookup.
 */
internal class BBMessageDataBaseHelper constructor(
    val application: Application
) : BBMessageDataBaseInterface {

    /**
     * Background scope for every write; each launched block catches Exception itself, so one
     * failing write does not cancel this scope for later ones.
     */
    private var mDbScope: CoroutineScope = CoroutineScope(
        Dispatchers.IO + CoroutineName("MessageDatabaseScope")
    )

    override fun closeDb() {
        // Pending writes are cancelled before the database closes; only the children are
        // cancelled, so the scope's own job stays active and later calls still launch.
        mDbScope.coroutineContext.cancelChildren()
        BBMessageDatabase.close()
    }

    override fun insertNewOfficialMessage(message: BBOfficialMessage) {
        mDbScope.launch {
            // Logged out there is no database (buildDatabase throws): the message is dropped.
            try {
                getOfficialDao().insert(message)
                // Observers hear of the message only after the insert returned without throwing; a
                // failed insert skips both notifications.
                BBMessageClient.messageDispatcher
                    .notifyOfficialMessageReceived(OfficialMessageEntity(message))
                // Read messages are stored and dispatched but leave the red dot untouched.
                if (!message.isRead) {
                    BBRedDotManager.notifyRedDotChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun insertRemindMessage(message: BBRemindMessage) {
        mDbScope.launch {
            // Logged out there is no database (buildDatabase throws): the message is dropped.
            try {
                getRemindDao().insert(message)
                BBMessageClient.messageDispatcher
                    .notifyRemindMessageReceived(RemindMessageEntity(message))
                if (!message.isRead) {
                    BBRedDotManager.notifyRedDotChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun deleteRemindMessage(objectId: String?) {
        // Null or empty ids return at once without launching a job.
        if (!objectId.isNullOrEmpty()) {
            mDbScope.launch {
                try {
                    getRemindDao().makeMessageDeleted(objectId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun makeRemindMessageRead(messageId: Long) {
        mDbScope.launch {
            try {
                getRemindDao().makeMessageRead(messageId)
                // The red dot is refreshed even when no row matched messageId, since the DAO
                // result is not checked.
                BBRedDotManager.notifyRedDotChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun makeRemindMessagesReadByType(type: Int) {
        mDbScope.launch {
            try {
                getRemindDao().makeAllMessageReadByType(type)
                BBRedDotManager.notifyRedDotChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun makeOfficialMessagesReadByUserType(userType: String) {
        mDbScope.launch {
            try {
                getOfficialDao().makeAllMessageReadByUserType(userType)
                BBRedDotManager.notifyRedDotChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun makeMessagesRead() {
        mDbScope.launch {
            try {
                // Remind messages are marked first; if that throws, official messages stay unread
                // and the red dot is not refreshed.
                getRemindDao().makeAllMessageRead()
                getOfficialDao().makeAllMessageRead()
                BBRedDotManager.notifyRedDotChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs in the caller's coroutine rather than mDbScope, so the caller picks the thread; any
     * exception, including a missing database, yields an empty list that looks the same as having
     * no messages.
     */
    override suspend fun fetchNewestOfficialMessage(): List<NewestOfficialMessage> {
        return try {
            getOfficialDao().getNewestMessageAndCount()
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun fetchNewestRemindMessage(): List<NewestRemindMessage> {
        return try {
            getRemindDao().getNewestMessageAndCount()
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun fetchRemindMessagesByType(
        type: Int,
        page: Int
    ): List<RemindMessageEntity> {
        return try {
            // The page number is passed through unchanged, so its base and page size are decided
            // by the DAO query; each row is mapped into a RemindMessageEntity.
            getRemindDao().getRemindMessagesByType(type, page).map { RemindMessageEntity(it) }
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun fetchOfficialMessages(
        userType: String,
        page: Int
    ): List<OfficialMessageEntity> {
        return try {
            getOfficialDao().getOfficialMessagesByType(userType, page).map {
                OfficialMessageEntity(it)
            }
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun fetchUnReadRemindMessages(): List<RemindMessageEntity> {
        return try {
            getRemindDao().getUnReadMessages().map {
                RemindMessageEntity(it)
            }
        } catch (e: Exception) {
            listOf()
        }
    }

    override suspend fun fetchUnReadOfficialMessages(): List<OfficialMessageEntity> {
        return try {
            getOfficialDao().getUnReadMessages().map {
                OfficialMessageEntity(it)
            }
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Looked up on every call rather than cached, so each operation uses whatever instance
     * getInstance returns at that moment, including after closeDb.
     */
    private fun getOfficialDao(): BBOfficialMessageDao = BBMessageDatabase.getInstance(
        application
    ).officialMessageDao()

    private fun getRemindDao(): BBRemindMessageDao = BBMessageDatabase.getInstance(
        application
    ).remindMessageDao()

}
