/*
 * Wraps the latest chat message and its unread count, and derives preview fields from it: the text
 * body or a bracketed type label, and sender details read from string attributes, each falling
 * back to a default when the read throws.
 */
package com.quavedex.baiping.modulemessage.entity

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

/**
 * 客户最新的IM消息
 * */
class NewestImMessageEntity(
    /* 最新聊天记录消息 */
    val emMessage: EMMessage,
    /* 未读消息数量 */
    val unReadCount: Int
) {
    /**
     * Read once at construction, while the other derived properties read emMessage again on every
     * access.
     */
    val timeStamp: Long = emMessage.msgTime

    val message: String get() {
        return when (emMessage.type) {
            EMMessage.Type.TXT -> {
                // The cast assumes a TXT message carries a text body; other listed types get a
                // label, and unlisted types give an empty string.
                val body = emMessage.body as EMTextMessageBody
                body.message
            }
            EMMessage.Type.IMAGE -> "[图片]"
            EMMessage.Type.VIDEO -> "[视频]"
            EMMessage.Type.VOICE -> "[语音]"
            else -> ""
        }
    }

    val avatar: String get() {
        return try {
            emMessage.getStringAttribute("avatar")
        } catch (e: Exception) {
            ""
        }
    }

    val nickName: String get() {
        var nickname = try {
            emMessage.getStringAttribute("nickname")
        } catch (e: Exception) {
            ""
        }
        // A missing attribute and an empty attribute both end up as the default name.
        if (nickname.isEmpty()) {
            nickname = "百瓶瓶友"
        }
        return nickname
    }

    val commodityName: String get() {
        return try {
            emMessage.getStringAttribute("commodityName")
        } catch (e: Exception) {
            ""
        }
    }

    val memberId: String get() {
        return try {
            emMessage.getStringAttribute("memberId")
        } catch (e: Exception) {
            ""
        }
    }
}
