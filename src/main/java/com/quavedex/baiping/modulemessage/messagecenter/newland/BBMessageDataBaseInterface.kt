/*
 * Declares the database operations the message center uses for remind and official messages. In
 * BBMessageDataBaseHelper, methods without suspend only queue background work and return at once,
 * while suspend methods hand query results back to the caller.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland

import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestRemindMessage

internal interface BBMessageDataBaseInterface {

    /**
     * 关闭数据库
     */
    fun closeDb()

    /** 提醒消息 ***********************************************************************************/

    /**
     * 插入一条新的提醒消息
     */
    fun insertRemindMessage(message: BBRemindMessage)

    /**
     * 删除一条提醒消息。
     */
    fun deleteRemindMessage(objectId: String?)

    /**
     * 把用户的一条提醒消息标记为已读。
     */
    fun makeRemindMessageRead(messageId: Long)

    /**
     * 把用户某一类型的所有提醒消息标记为已读。
     */
    fun makeRemindMessagesReadByType(type: Int)

    suspend fun fetchNewestRemindMessage(): List<NewestRemindMessage>

    /**
     * page selects a slice of one type's messages; the helper passes it straight to the DAO.
     */
    suspend fun fetchRemindMessagesByType(type: Int, page: Int): List<RemindMessageEntity>

    suspend fun fetchUnReadRemindMessages(): List<RemindMessageEntity>

    /** 官方消息 ***********************************************************************************/

    fun insertNewOfficialMessage(message: BBOfficialMessage)

    /**
     * Official messages are grouped by a String userType, while remind messages use an Int type.
     */
    fun makeOfficialMessagesReadByUserType(userType: String)

    /**
     * Marks every remind and every official message read, though it is declared in the official
     * section.
     */
    fun makeMessagesRead()

    /**
     * 获取所有官方消息类型的最新一条官方消息。
     */
    suspend fun fetchNewestOfficialMessage(): List<NewestOfficialMessage>

    suspend fun fetchOfficialMessages(
        userType: String,
        page: Int
    ): List<OfficialMessageEntity>

    /**
     * The helper returns an empty list here when the query fails.
     */
    suspend fun fetchUnReadOfficialMessages(): List<OfficialMessageEntity>
}
