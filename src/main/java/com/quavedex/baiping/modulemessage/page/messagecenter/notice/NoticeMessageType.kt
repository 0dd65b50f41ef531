/*
 * Kinds of notice-list entries: IM chat, official messages and reminders.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.notice

enum class NoticeMessageType {
    IM, OFFICIAL, REMIND
}
