/*
 * Record of an official message with its sender, object, extra info, creation time and unread
 * count, all in val fields.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

data class NewestOfficialMessage (
        val messageId: String,
        val sender: MessageMataUser,
        val userType: String,
        val _object: MessageMataObject,
        val extInfo: String,
        val createTime: Long,
        val unReadNum: Long
)
