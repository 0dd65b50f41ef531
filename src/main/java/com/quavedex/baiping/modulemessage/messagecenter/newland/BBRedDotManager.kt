package com.quavedex.baiping.modulemessage.messagecenter.newland

import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Recounts the unread messages after any change (a stored or read message-centre message, a chat
 * message) and hands the counts to the message pages: the system messages (official + remind)
 * and the IM chats.
 */
object BBRedDotManager {

    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun notifyRedDotChanged() {
        mScope.launch {
            try {
                val count = CommonSupport.getMessageService().fetchSystemMessageUnReadCount()
                CommonSupport.getFlutterService()
                    .updateSystemMessageCount(count.officialUnReadCount + count.remindUnReadCount)
                CommonSupport.getFlutterService().updateImUnReadCount()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
