/*
 * Routes messages whose custom body has the event FleaOrder to their own row type in the EaseUI
 * message list. isForViewType claims those messages, getEaseChatRow builds a CustomOrderChatRow
 * for the sender or receiver side, and createViewHolder wraps that row's view.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.delegate

import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/** Adapter delegate for custom order messages. */
 class CustomOrderAdapterDelegate : EaseMessageAdapterDelegate<EMMessage, CustomOrderChatViewHolder>() {


     override fun isForViewType(item: EMMessage, position: Int): Boolean {
         val msgBody = item.body
         // Text messages and custom bodies with any other event return false and are not handled
         // here.
         return msgBody!=null && msgBody is EMCustomMessageBody && msgBody.event() == "FleaOrder";
     }

     override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): EaseChatRow {
         return CustomOrderChatRow(parent?.context, isSender)
     }

     override fun createViewHolder(
         view: View,
         itemClickListener: MessageListItemClickListener?
     ): CustomOrderChatViewHolder {
         return CustomOrderChatViewHolder(view, itemClickListener)
     }
 }
