package com.quavedex.baiping.modulemessage.im

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.EaseIM
import com.quavedex.baiping.modulemessage.notification.AppNotificationManager

/**
 * @explain imMessage消息提醒管理
 */
object IMRemindManager {

    /**
     * Only group chat messages produce an in-app reminder; other chat types return without effect.
     */
    fun remindMessageInApp(message: EMMessage) {

        if (message.chatType == EMMessage.ChatType.GroupChat) {
            var avatar = ""
            // A missing or unreadable attribute is swallowed and leaves the avatar empty.
            try {
                avatar = message.getStringAttribute("avatar")
            } catch (e: Exception) {
            }

            var nickname = ""
            try {
                nickname = message.getStringAttribute("nickname")
            } catch (e: Exception) {
            }
            // A missing or empty nickname falls back to a default display name.
            if (nickname.isNullOrEmpty()) {
                nickname = "百瓶瓶友"
            }

            var body = ""
            var shouldRemind = false
            // Text shows its content, while image, video and voice show placeholder labels. Any
            // other type leaves shouldRemind false, so no reminder is added.
            when (message.type) {
                EMMessage.Type.TXT -> {
                    val textBody = message.body as EMTextMessageBody
                    body = textBody.message
                    shouldRemind = true
                }
                EMMessage.Type.IMAGE -> {
                    body = "[图片]"
                    shouldRemind = true
                }
                EMMessage.Type.VIDEO -> {
                    body = "[视频]"
                    shouldRemind = true
                }
                EMMessage.Type.VOICE -> {
                    body = "[语音]"
                    shouldRemind = true
                }
                else -> {
                }
            }
            if (shouldRemind) {
                AppNotificationManager.addChatMessage(nickname, body, avatar,
                    message.conversationId(),
                )
            }
        }
    }

    fun remindMessageNotification(message: EMMessage) {
        EaseIM.getInstance().notifier.notify(message)
    }
}
