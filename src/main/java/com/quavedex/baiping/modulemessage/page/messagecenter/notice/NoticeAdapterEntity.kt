package com.quavedex.baiping.modulemessage.page.messagecenter.notice

/**
 * One row of the notices summary (NoticeMessageViewModel): the newest message of one official
 * sender type, of one remind type, or of IM chat, with that source's unread count.
 */
data class NoticeAdapterEntity(
    val avatar: String,
    val title: String,
    val message: String,
    val lastMessageTime: Long,
    val unReadCount: Long,
    val type: NoticeMessageType,
    /** official sender type (OFFICIAL rows) */
    val userType: String = "",
    /** remind type, RemindMessageType.pbValue (REMIND rows) */
    val remindType: Int = 0
)
