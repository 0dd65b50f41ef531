package com.quavedex.baiping.modulemessage.im

import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.quavedex.baiping.modulemessage.entity.NewestImMessageEntity

/**
 * Operations on the IM SDK: conversations, groups, login state, listeners and unread counts.
 */
interface IMDataSource {
    fun setFirstFetch(isFirstFetch: Boolean)
    fun isFirstFetch(): Boolean
    fun getAllConversationList(): MutableMap<String, EMConversation>
    fun loadAllConversations()
    fun loadAllGroups()
    fun fetchNewestMessage(): NewestImMessageEntity?
    fun makeConversationRead(conversationId: String)
    /**
     * Login reports its result only through the callbacks, with successBlock on success and
     * errorBlock with the cause on failure.
     */
    fun login(userName: String, password: String, successBlock: () -> Unit, errorBlock: (Throwable) -> Unit)
    fun logout(success: () -> Unit, errorBlock: (Throwable) -> Unit)
    fun addMessageListener(listener: EMMessageListener)
    fun removeMessageListener(listener: EMMessageListener)
    fun getGroupUnReadCount(): Int
    fun syncDataFromServer()
    fun getGroupInfoFromServer(groupId: String, callBack: EMValueCallBack<EMGroup>)
    fun readGroupMessage(groupId: String)
    fun cleanReadCount()
}
