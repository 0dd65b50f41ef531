package com.quavedex.baiping.modulemessage.messagecenter.newland

import androidx.lifecycle.MutableLiveData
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

    /** Set after every change: the home screen's bottom bar recounts its message badge. */
    val redDotChanged = MutableLiveData<Unit>()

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
            redDotChanged.value = Unit
        }
    }
}
