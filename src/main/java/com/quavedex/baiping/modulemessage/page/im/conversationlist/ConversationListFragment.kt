package com.quavedex.baiping.modulemessage.page.im.conversationlist

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.hyphenate.easeui.modules.conversation.delegate.EaseConversationDelegate
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.event.ConversationReadEvent
import com.quavedex.baiping.modulemessage.im.IMRepository
import com.quavedex.baiping.modulemessage.net.im.base.IMNetUtils
import com.quavedex.baiping.modulemessage.net.im.base.OnResourceParseCallback
import com.quavedex.modulecommon.route.BBRouteHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reloads the list on read events from the EventBus and on incoming or delivered IM messages.
 */
class ConversationListFragment : EaseConversationListFragment(), EMMessageListener {
    private lateinit var mViewModel: ConversationListViewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageConversationReadEvent(event: ConversationReadEvent) {
        conversationListLayout.loadDefaultData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both registrations are undone in onDestroy. Keep them paired, or a destroyed fragment
        // would keep receiving events.
        EventBus.getDefault().register(this)
        IMRepository.addMessageListener(this)
    }

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        // Only EMConversation items open a chat; taps on any other info type do nothing beyond the
        // base handling.
        val info = conversationListLayout.getItem(position).info
        if (info is EMConversation) {
            BBRouteHelper.openMessageFleaMarketChat(info.conversationId())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        conversationListLayout.init(EaseConversationDelegate())
        conversationListLayout.listAdapter.setEmptyLayoutId(R.layout.message_layout_empty_conversation)
        initViewModel()
    }

    override fun initData() {
        // The server is fetched only on the first open with no cached conversations. The result
        // reaches the list through the ViewModel observer, not super.initData().
        if (IMRepository.getAllConversationList().isEmpty() && IMRepository.isFirstFetch()) {
            //首次获取会话列表，需要从网络中获取
            mViewModel.fetchConversationsFromServer()
        } else {
            super.initData()
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[ConversationListViewModel::class.java]
        mViewModel.conversationListLiveData.observe(this) {
            // Only a successful result replaces the list; other resource states leave it
            // unchanged.
            IMNetUtils.parseResource(it, object : OnResourceParseCallback<List<EaseConversationInfo>>() {
                override fun onSuccess(data: List<EaseConversationInfo>) {
                    conversationListLayout.setData(data)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        IMRepository.removeMessageListener(this)
    }

    /**
     * Reloads the layout on the main thread; lifecycleScope drops the reload once the fragment is
     * destroyed.
     */
    override fun onMessageReceived(messages: List<EMMessage>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            conversationListLayout.loadDefaultData()
        }
    }

    override fun onCmdMessageReceived(messages: List<EMMessage>?) {
    }

    override fun onMessageRead(messages: List<EMMessage>?) {
    }

    override fun onMessageDelivered(messages: List<EMMessage>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            conversationListLayout.loadDefaultData()
        }
    }

    override fun onMessageRecalled(messages: List<EMMessage>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
    }
}
