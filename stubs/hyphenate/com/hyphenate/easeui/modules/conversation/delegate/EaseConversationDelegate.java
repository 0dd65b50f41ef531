// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.conversation.delegate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

/** Draws a conversation row: name (the group's, for a group), last message, unread count. */
public class EaseConversationDelegate {

    public boolean isForViewType(EaseConversationInfo item) {
        return item.getInfo() instanceof EMConversation;
    }

    /**
     * Builds the row in code as three text lines (name, last message, unread count), unlike
     * EaseIMKit, whose inflated row layout also shows an avatar and the last message's time.
     */
    public View createView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int dp = (int) context.getResources().getDisplayMetrics().density;
        row.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
        float[] sizes = {15f, 13f, 11f};
        int[] colors = {0xFF333333, 0xFF999999, 0xFFE65022};
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(context);
            text.setTextSize(sizes[i]);
            text.setTextColor(colors[i]);
            text.setSingleLine(true);
            row.addView(text);
        }
        return row;
    }

    public void bind(View view, EaseConversationInfo item) {
        EMConversation conversation = (EMConversation) item.getInfo();
        LinearLayout row = (LinearLayout) view;
        EMGroup group = conversation.isGroup() ? EMClient.getInstance().groupManager().getGroup(conversation.conversationId()) : null;
        ((TextView) row.getChildAt(0)).setText(group != null && !group.getGroupName().isEmpty() ? group.getGroupName() : conversation.conversationId());
        EMMessage last = conversation.getLastMessage();
        ((TextView) row.getChildAt(1)).setText(last == null ? ""
                : last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage()
                : "[" + last.getType() + "]");
        int unread = conversation.getUnreadMsgCount();
        ((TextView) row.getChildAt(2)).setText(unread > 0 ? String.valueOf(unread) : "");
    }
}
