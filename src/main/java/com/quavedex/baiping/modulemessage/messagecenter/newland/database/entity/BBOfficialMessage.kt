/*
 * Describes one official-message row in the Room table bb_official_message, keyed by messageId,
 * with a nullable sender, nullable source and target objects, and read and historical flags.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bb_official_message")
data class BBOfficialMessage(
    @PrimaryKey val messageId: Long,
    val sender: MessageMataUser?,//发送者
    /**
     * 接受者类型
     */
    val userType: String,
    /**
     * 实体ID
     */
    val _objectId: String,
    /**
     * 源对象
     */
    val _object: MessageMataObject?,
    val extInfo: String,// 扩展内容
    /**
     * 创建时间
     */
    val createTime: Long,
    /**
     * 消息类型
     */
    val type: Int,
    /**
     * 目标对象ID
     */
    val _targetObjectId: String,
    /**
     * 目标对象实体
     */
    val _targetObject: MessageMataObject?,
    /**
     * 是否历史消息
     */
    val historical: Boolean,
    /**
     * 是否已读
     */
    val isRead: Boolean
)
