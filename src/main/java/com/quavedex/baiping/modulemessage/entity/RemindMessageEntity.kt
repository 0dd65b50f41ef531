/*
 * Flattens a stored remind message into display fields in the same way as the official message
 * wrapper, adding its type code and deleted flag, with missing sender fields becoming empty
 * strings.
 */
package com.quavedex.baiping.modulemessage.entity

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject

class RemindMessageEntity(dbEntity: BBRemindMessage) {
    val messageId: Long = dbEntity.messageId
    val avatar: String = dbEntity.sender?.avatar ?: ""
    val userId: String = dbEntity.sender?.userId ?: ""
    val nickname: String = dbEntity.sender?.nick ?: ""
    val messageObject: MessageMataObject? = dbEntity._object
    val targetMessageObject: MessageMataObject? = dbEntity._targetObject
    val createTime: Long = dbEntity.createTime
    /**
     * Declared after messageObject, so that value is already set; gives an empty string when the
     * object, its params or the url key is missing.
     */
    val url: String = messageObject?.params?.get("url") ?: ""
    val type: Int = dbEntity.type
    /**
     * isRead and isDeleted are mutable copies of the stored flags, so changing them here leaves
     * dbEntity as it was.
     */
    var isRead: Boolean = dbEntity.isRead
    var isDeleted: Boolean = dbEntity.isDeleted
}
