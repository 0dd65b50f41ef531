/*
 * Record of a remind message, classed by an Int type, carrying sender, object, extra info,
 * creation time and unread count.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

data class NewestRemindMessage (
        val messageId: String,
        val type: Int,
        val sender: MessageMataUser,
        val _object: MessageMataObject,
        val extInfo: String,
        val createTime: Long,
        val unReadNum: Long
)
