package com.quavedex.baiping.modulemessage.page.im.conversationlist

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.quavedex.baiping.modulemessage.net.im.EMChatManagerRepository
import com.quavedex.baiping.modulemessage.net.im.base.Resource
import com.quavedex.baiping.modulemessage.net.im.base.livedata.SingleSourceLiveData
import com.quavedex.modulecommon.page.BaseViewModel

/**
 * 描述 会话列表页对应的传入数据 viewModel
 */
class ConversationListViewModel : BaseViewModel() {
    val conversationListLiveData = SingleSourceLiveData<Resource<List<EaseConversationInfo>>>()

    fun fetchConversationsFromServer() {
        // The fragment observes conversationListLiveData once; each call plugs the repository's
        // result in as its source.
        conversationListLiveData.setSource(EMChatManagerRepository.fetchConversationsFromServer())
    }
}
