/*
 * Reads and updates the official-message table through Room. Inserts replace conflicting rows, and
 * list queries page by sender_type. Update queries set make_read to 1 for every row, for one
 * sender_type or for one message_id. The unread count, unread list and summary queries all read
 * that same make_read column, so a message stays unread until one of the updates reaches it. Pages
 * start at 1: the offset is (page - 1) * pageSize, so page 3 with the default 20 skips 40 rows.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestOfficialMessage

/**
 * getNewestMessageAndCount keeps, for each sender_type and target_object_id pair, the row with the
 * highest id. It counts the unread rows in that same pair and orders the pairs by that id, highest
 * first.
 */
@Dao
interface BBOfficialMessageDao {

    /**
     * REPLACE removes the row that clashes on a key and writes the new one, so a row inserted
     * again takes the incoming make_read value instead of keeping the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(officialMessage: BBOfficialMessage)

    /**
     * 获取指定类型的消息列表
     * @param userType 消息发送方类型
     * @param page 消息页数
     * @param pageSize 页面条数
     */
    @Query("select * from bb_official_message where sender_type = :userType order by create_time desc limit :pageSize offset (:page -1) * :pageSize")
    fun getOfficialMessagesByType(userType: String, page: Int, pageSize: Int = 20): List<BBOfficialMessage>

    /**
     * 将所有消息设置为已读
     */
    @Query("update bb_official_message set make_read = 1")
    fun makeAllMessageRead()

    /**
     * 根据消息类型设置为已读
     * @param userType 消息发送方类型
     */
    @Query("update bb_official_message set make_read = 1 where sender_type = :userType")
    fun makeAllMessageReadByUserType(userType: String)

    /**
     * 将指定消息设置为已读
     * @param messageId 消息ID
     */
    @Query("update bb_official_message set make_read = 1 where message_id = :messageId")
    fun makeMessageRead(messageId: String)

    /**
     * 获取未读消息真实数量
     */
    @Query("select count(1) from bb_official_message where make_read = 0")
    fun getUnReadCount(): Int

    /**
     * 获取未读消息列表
     */
    @Query("select * from bb_official_message where make_read = 0")
    fun getUnReadMessages(): List<BBOfficialMessage>

    /**
     * 根据消息发送方类型、目标对象
     * 查询最新的消息，以及相关未读消息的数量
     */
    @Query("select m1.message_id,m1.target_object_id, m1.sender, m1.subject, m1.body, m1.image, m1.sender_type, m1.target_object_subject, m1.create_time, (select count(1) from bb_official_message m2 where m2.make_read = 0 and m1.sender_type = m2.sender_type and m1.target_object_id = m2.target_object_id) as unread_count from bb_official_message m1 where m1.id = ( select max(m3.id) from bb_official_message m3 where m1.sender_type = m3.sender_type and m1.target_object_id = m3.target_object_id )group by m1.sender_type, m1.target_object_id order by m1.id desc ")
    fun getNewestMessageAndCount(): List<NewestOfficialMessage>

}
