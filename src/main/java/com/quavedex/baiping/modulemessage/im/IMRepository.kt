package com.quavedex.baiping.modulemessage.im

import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.quavedex.baiping.modulemessage.entity.NewestImMessageEntity

/**
 * [IMDataSource] over the Hyphenate SDK. The app's IM chats are flea-market group chats, so the
 * unread count and the newest message are taken over the group conversations.
 */
object IMRepository : IMDataSource {

    @Volatile
    private var mIsFirstFetch = true

    override fun setFirstFetch(isFirstFetch: Boolean) {
        mIsFirstFetch = isFirstFetch
    }

    override fun isFirstFetch(): Boolean = mIsFirstFetch

    override fun getAllConversationList(): MutableMap<String, EMConversation> =
        EMClient.getInstance().chatManager().allConversations

    override fun loadAllConversations() {
        EMClient.getInstance().chatManager().loadAllConversations()
    }

    override fun loadAllGroups() {
        EMClient.getInstance().groupManager().loadAllGroups()
    }

    /**
     * The last message of the group conversation that was written to last, with the unread count
     * of all group conversations; null when there is none.
     */
    override fun fetchNewestMessage(): NewestImMessageEntity? {
        val newest = getAllConversationList().values
            .filter { it.isGroup && it.lastMessage != null }
            .maxByOrNull { it.lastMessage.msgTime } ?: return null
        return NewestImMessageEntity(newest.lastMessage, getGroupUnReadCount())
    }

    override fun makeConversationRead(conversationId: String) {
        EMClient.getInstance().chatManager().getConversation(conversationId)?.markAllMessagesAsRead()
    }

    override fun login(
        userName: String,
        password: String,
        successBlock: () -> Unit,
        errorBlock: (Throwable) -> Unit
    ) {
        EMClient.getInstance().login(userName, password, object : EMCallBack {
            override fun onSuccess() {
                loadAllGroups()
                loadAllConversations()
                successBlock()
            }

            override fun onError(code: Int, error: String?) {
                errorBlock(IllegalStateException("IM login failed: $code $error"))
            }
        })
    }

    override fun logout(success: () -> Unit, errorBlock: (Throwable) -> Unit) {
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                mIsFirstFetch = true
                success()
            }

            override fun onError(code: Int, error: String?) {
                errorBlock(IllegalStateException("IM logout failed: $code $error"))
            }
        })
    }

    override fun addMessageListener(listener: EMMessageListener) {
        EMClient.getInstance().chatManager().addMessageListener(listener)
    }

    override fun removeMessageListener(listener: EMMessageListener) {
        EMClient.getInstance().chatManager().removeMessageListener(listener)
    }

    override fun getGroupUnReadCount(): Int =
        getAllConversationList().values.filter { it.isGroup }.sumOf { it.unreadMsgCount }

    override fun syncDataFromServer() {
        loadAllGroups()
        loadAllConversations()
    }

    override fun getGroupInfoFromServer(groupId: String, callBack: EMValueCallBack<EMGroup>) {
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, callBack)
    }

    override fun readGroupMessage(groupId: String) {
        makeConversationRead(groupId)
    }

    override fun cleanReadCount() {
        EMClient.getInstance().chatManager().markAllConversationsAsRead()
    }
}
