// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.conversation.delegate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

/** Draws a conversation row: name, last message, unread count. */
public class EaseConversationDelegate {

    public boolean isForViewType(EaseConversationInfo item) {
        return item.getInfo() instanceof EMConversation;
    }

    public View createView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return row;
    }

    public void bind(View view, EaseConversationInfo item) {
        EMConversation conversation = (EMConversation) item.getInfo();
        LinearLayout row = (LinearLayout) view;
        ((TextView) row.getChildAt(0)).setText(conversation.conversationId());
        EMMessage last = conversation.getLastMessage();
        ((TextView) row.getChildAt(1)).setText(last == null ? ""
                : last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage()
                : "[" + last.getType() + "]");
        int unread = conversation.getUnreadMsgCount();
        ((TextView) row.getChildAt(2)).setText(unread > 0 ? String.valueOf(unread) : "");
    }
}
