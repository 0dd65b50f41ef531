package com.quavedex.baiping.modulemessage.im

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import com.orhanobut.logger.Logger
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBRedDotManager
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * @explain 全局imMessage监听回调
 */
class GlobalMessageListener : EMMessageListener{

    /**
     * A null or empty batch returns here, so no reminder is shown and no unread count is
     * refreshed.
     */
    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        if (messages.isNullOrEmpty()) {
            return
        }
        Logger.d("接收到环信消息$messages")
        //接收消息时处理聊天消息提醒
        IMRemindManager.remindMessageInApp(messages.last())
        //通知栏提醒
        messages.forEach {
            // Every message in the batch gets a notification, while the in-app reminder above uses
            // only the last message.
            IMRemindManager.remindMessageNotification(it)
        }
        //更新消息中心未读数
        BBRedDotManager.notifyRedDotChanged()
        //更新会话列表原生IM未读数
        CommonSupport.getFlutterService().updateImUnReadCount()
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {

    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {

    }

}
