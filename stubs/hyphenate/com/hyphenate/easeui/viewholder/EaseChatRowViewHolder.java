// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    protected final MessageListItemClickListener mItemClickListener;
    private EMMessage message;

    public EaseChatRowViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.mItemClickListener = itemClickListener;
    }

    public void setData(EMMessage item, int position) {
        message = item;
        if (itemView instanceof EaseChatRow) {
            ((EaseChatRow) itemView).setUpView(item, position, mItemClickListener);
        }
    }

    public EMMessage getMessage() {
        return message;
    }
}
