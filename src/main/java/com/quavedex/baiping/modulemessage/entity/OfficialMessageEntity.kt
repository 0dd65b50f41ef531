/*
 * Flattens a stored official message into display fields, turning a missing sender into empty
 * strings and taking the jump link from the operation object's params.
 */
package com.quavedex.baiping.modulemessage.entity

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage

class OfficialMessageEntity(dbEntity: BBOfficialMessage) {
    val messageId: Long = dbEntity.messageId
    /* 发送方头像 */
    val avatar: String = dbEntity.sender?.avatar ?: ""
    /* 发送方 */
    val userId: String = dbEntity.sender?.userId ?: ""
    /* 发送方昵称 */
    val nickname: String = dbEntity.sender?.nick ?: ""
    /* 操作 */
    val messageObject = dbEntity._object
    val targetMessageObject = dbEntity._targetObject
    /* 创建时间 */
    val createTime: Long = dbEntity.createTime
    /* 跳转链接 */
    val url: String = messageObject?.params?.get("url") ?: ""
    /* 是否已读 */
    var isRead: Boolean = dbEntity.isRead
}
