/*
 * Holds the order chat row's view and passes the view and the item click listener unchanged to the
 * EaseUI base holder.
 */
package com.quavedex.baiping.modulemessage.page.im.chat.delegate

import android.view.View
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class CustomOrderChatViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
    EaseChatRowViewHolder(itemView, itemClickListener)
