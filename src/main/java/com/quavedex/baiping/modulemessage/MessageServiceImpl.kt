package com.quavedex.baiping.modulemessage

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.chat.EMClient
import com.qiyukf.unicorn.api.Unicorn
import com.quavedex.baiping.modulemessage.entity.event.LoginEvent
import com.quavedex.baiping.modulemessage.im.IMRepository
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBRedDotManager
import com.quavedex.modulecommon.entity.SystemMessageUnReadCountEntity
import com.quavedex.modulecommon.net.service.MessageService
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The message module's service for the other modules: IM login state and unread counts, the
 * per-user message-centre database.
 */
@Route(path = BBNativePath.messageService)
class MessageServiceImpl : MessageService {

    override fun init(context: Context?) {
    }

    override suspend fun getIMUnReadCount(): Int = withContext(Dispatchers.IO) {
        if (EMClient.getInstance().isLoggedInBefore) IMRepository.getGroupUnReadCount() else 0
    }

    /**
     * Logs in to IM with the account the backend keeps for this member.
     */
    override fun login() {
        MessageModuleInit.loginIM()
    }

    override fun closeBBMessageDb() {
        try {
            BBMessageClient.messageDatabaseHelper.closeDb()
        } catch (e: UninitializedPropertyAccessException) {
            // the module was never started: there is no database to close
        }
    }

    /**
     * The message-centre database belongs to one user: it is closed at sign-out (once: logout()
     * leaves it to this), the next access opens the new user's. At sign-in it is the new user's
     * (taking the socket's messages) and stays open. Counts are then redone for the new state.
     */
    override fun changeLoginState(login: Boolean) {
        if (!login) closeBBMessageDb()
        EventBus.getDefault().post(LoginEvent(login))
        BBRedDotManager.notifyRedDotChanged()
    }

    override fun logout() {
        IMRepository.logout({}, { it.printStackTrace() })
    }

    override fun getCustomServiceUnReadCount(): Int = Unicorn.getUnreadCount()

    override fun isIMLogin(): Boolean = EMClient.getInstance().isLoggedInBefore

    /**
     * Unread official and remind messages of the logged-in user (zero when logged out).
     */
    override suspend fun fetchSystemMessageUnReadCount(): SystemMessageUnReadCountEntity =
        withContext(Dispatchers.IO) {
            if (!CommonSupport.isLogin()) {
                SystemMessageUnReadCountEntity()
            } else {
                try {
                    val helper = BBMessageClient.messageDatabaseHelper
                    SystemMessageUnReadCountEntity(
                        officialUnReadCount = helper.fetchUnReadOfficialMessages().size,
                        remindUnReadCount = helper.fetchUnReadRemindMessages().size
                    )
                } catch (e: UninitializedPropertyAccessException) {
                    SystemMessageUnReadCountEntity()
                }
            }
        }
}
