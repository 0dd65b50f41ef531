package com.quavedex.baiping.modulemessage.messagecenter.newland

import com.quavedex.baiping.modulemessage.entity.CmdMessageEntity
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity

/**
 * Told on the main thread of every message the message centre stored or acted on
 * (BBMessageDispatcher). Each method has an empty default, so an observer overrides what it needs.
 */
interface BBMessageObserver {
    fun onRemindMessageReceived(message: RemindMessageEntity) {}
    fun onOfficialMessageReceived(message: OfficialMessageEntity) {}
    fun onCmdMessageReceived(message: CmdMessageEntity) {}
}
