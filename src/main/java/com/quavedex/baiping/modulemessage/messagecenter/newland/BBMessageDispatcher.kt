/*
 * Fans incoming remind, official and command messages out to registered observers on the main
 * thread. Observers register and unregister in a synchronized Vector. Every notify call launches a
 * coroutine that copies the list and calls the callback matching the message's type.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland

import com.quavedex.baiping.modulemessage.entity.CmdMessageEntity
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Vector

internal class BBMessageDispatcher {

    /**
     * Vector synchronizes each add and remove; the same observer added twice is notified twice,
     * and removeElement drops only its first copy.
     */
    private val mMessageObservers = Vector<BBMessageObserver>()

    private val mDispatcherScope = CoroutineScope(Dispatchers.Default)

    fun addMessageObserver(observer: BBMessageObserver) {
        mMessageObservers.addElement(observer)
    }

    fun removeMessageObserver(observer: BBMessageObserver) {
        mMessageObservers.removeElement(observer)
    }

    fun notifyOfficialMessageReceived(message: OfficialMessageEntity) {
        safeNotify(message)
    }

    fun notifyRemindMessageReceived(message: RemindMessageEntity) {
        safeNotify(message)
    }

    fun notifyCmdMessageReceived(message: CmdMessageEntity) {
        safeNotify(message)
    }

    /**
     * 在主线程把消息分发给所有消息观察者。
     */
    private fun safeNotify(message: Any) {
        mDispatcherScope.launch(Dispatchers.Main){
            // Looping over a copy lets an observer remove itself inside its callback without
            // disturbing this loop; observers added after the copy miss this message.
            for (observer in mMessageObservers.toTypedArray()) {
                // Only the three entity types reach here through the public methods, so the when
                // needs no else branch.
                when (message) {
                    is RemindMessageEntity -> observer.onRemindMessageReceived(message)
                    is OfficialMessageEntity -> observer.onOfficialMessageReceived(message)
                    is CmdMessageEntity -> observer.onCmdMessageReceived(message)
                }
            }
        }
    }

}
