// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.delegate.EaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** The conversation list: loadDefaultData reads the local conversations, newest first. */
public class EaseConversationListLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final EaseConversationListAdapter listAdapter = new EaseConversationListAdapter();

    public EaseConversationListLayout(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(EaseConversationDelegate delegate) {
        listAdapter.setDelegate(delegate);
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public RecyclerView getListView() {
        return recyclerView;
    }

    public void setOnItemClickListener(EaseConversationListAdapter.OnItemClickListener listener) {
        listAdapter.setOnItemClickListener(listener);
    }

    /**
     * Orders rows by last-message time alone and never sets isTop, unlike EaseIMKit, whose
     * conversation loading lists conversations marked as top ahead of the rest.
     */
    public void loadDefaultData() {
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() == null) continue;
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            info.setTimestamp(conversation.getLastMessage().getMsgTime());
            infos.add(info);
        }
        infos.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        setData(infos);
    }

    public void setData(List<EaseConversationInfo> data) {
        listAdapter.setData(data);
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }
}
