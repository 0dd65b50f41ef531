/*
 * Stores and queries remind messages through Room, where deletion is soft. makeMessageDeleted sets
 * the delete column on every row of one object_id, and both the paged list and the newest-per-type
 * summary skip such rows. Read state lives in make_read and is set for all rows, for one
 * type_value, or for one row matched on the id column rather than message_id. Pages start at 1, so
 * page 2 of 20 skips 20 rows.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestRemindMessage

/**
 * getNewestMessageAndCount first picks each type_value's highest id and only then drops that row
 * if it is deleted, so a type whose newest row is deleted does not appear at all. The unread count
 * for a type covers every unread row of that type, whether deleted or not.
 */
@Dao
interface BBRemindMessageDao {

    /**
     * REPLACE swaps a conflicting row for the new one, so a row inserted again under the same key
     * takes the incoming delete and make_read values and drops the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(remindMessage: BBRemindMessage)

    /**
     * 获取指定类型的消息列表
     * @param messageType 消息类型
     * @param page 消息页数
     * @param pageSize 页面条数
     */
    @Query("select * from bb_remind_message where type_value = :messageType and delete = 0 order by create_time desc limit :pageSize offset (:page -1) * :pageSize")
    fun getRemindMessagesByType(messageType: Int, page: Int, pageSize: Int = 20): List<BBRemindMessage>

    /**
     * 将指定对象的消息标记为已删除
     * @param objectId 对象ID
     */
    @Query("update bb_remind_message set delete = 1 where object_id = :objectId")
    fun makeMessageDeleted(objectId: String)

    /**
     * 将所有消息设置为已读
     */
    @Query("update bb_remind_message set make_read = 1")
    fun makeAllMessageRead()

    /**
     * 根据消息类型设置为已读
     * @param messageType 消息类型
     */
    @Query("update bb_remind_message set make_read = 1 where type_value = :messageType")
    fun makeAllMessageReadByType(messageType: Int)

    /**
     * 将指定消息设置为已读
     * @param messageId 消息ID
     */
    @Query("update bb_remind_message set make_read = 1 where id = :messageId")
    fun makeMessageRead(messageId: Long)

    /**
     * 获取未读消息真实数量
     */
    @Query("select count(1) from bb_remind_message where make_read = 0")
    fun getUnReadCount(): Int

    /**
     * 获取未读消息列表
     */
    @Query("select * from bb_remind_message where make_read = 0")
    fun getUnReadMessages(): List<BBRemindMessage>

    /**
     * 根据消息类型
     * 查询最新的消息，以及相关未读消息的数量
     */
    @Query("select m1.id,m1.target_object_id, m1.target_object_object_type, m1.sender, m1.target_object_subject, m1.target_object_image, m1.type_value, m1.create_time, (select count(1) from bb_remind_message m2 where (m1.type_value - m2.type_value) = 0 and m2.make_read = 0) as unread_count from bb_remind_message m1 where m1.id = ( select max(m3.id) from bb_remind_message m3 where (m1.type_value - m3.type_value) = 0) and m1.delete = 0  group by m1.type_value order by m1.id desc ")
    fun getNewestMessageAndCount(): List<NewestRemindMessage>

}
