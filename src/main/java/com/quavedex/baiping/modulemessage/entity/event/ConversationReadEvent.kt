package com.quavedex.baiping.modulemessage.entity.event

/**
 * im单聊置已读事件
 */
class ConversationReadEvent {
}
