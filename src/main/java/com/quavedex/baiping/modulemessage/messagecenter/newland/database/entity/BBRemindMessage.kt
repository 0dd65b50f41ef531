/*
 * Describes one reminder-message row in the Room table bb_remind_message, keyed by messageId; it
 * has the same sender, source and target fields as the official message, adds an isDeleted flag
 * and has no userType.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bb_remind_message")
data class BBRemindMessage(
    @PrimaryKey val messageId: Long,
    val sender: MessageMataUser?,
    /**
     * 源对象id
     */
    val _objectId: String,
    /**
     * 源对象
     */
    val _object: MessageMataObject?,
    /**
     * 消息类型
     */
    val type: Int,
    val extInfo: String,// 扩展内容
    /**
     * 创建时间
     */
    val createTime: Long,
    /**
     * 目标对象id
     */
    val _targetObjectId: String,
    /**
     * 目标对象
     */
    val _targetObject: MessageMataObject?,
    val historical: Boolean,
    val isRead: Boolean,
    val isDeleted: Boolean
)
