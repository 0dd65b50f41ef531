// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;

import java.util.List;

/**
 * Chat with one conversation: arguments "conversationId", "chatType" (1 single, 2 group, 3 room) and
 * "isRoaming". Sending a text adds it to the conversation, which the list then shows.
 */
public class EaseChatFragment extends Fragment {
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_LOCAL = 3;

    protected Context mContext;
    protected String conversationId;
    protected int chatType = 1;
    protected boolean isRoaming;
    protected LinearLayout llRoot;
    protected EaseChatLayout chatLayout;

    private final EMMessageListener listMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshIfOurs(messages);
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshIfOurs(messages);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("conversationId");
            chatType = args.getInt("chatType", 1);
            isRoaming = args.getBoolean("isRoaming", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        llRoot = new LinearLayout(inflater.getContext());
        llRoot.setOrientation(LinearLayout.VERTICAL);
        chatLayout = new EaseChatLayout(inflater.getContext());
        llRoot.addView(chatLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return llRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected void initView() {
        chatLayout.getChatMessageListLayout().init(conversationId, new MessageListItemClickListener() {
            @Override
            public void onUserAvatarClick(String username) {
                EaseChatFragment.this.onUserAvatarClick(username);
            }
        });
        chatLayout.getChatInputMenu().setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onExtendMenuItemClick(int itemId, View view) {
                onChatExtendMenuItemClick(view, itemId);
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(listMessageListener);
    }

    protected void initData() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) conversation.markAllMessagesAsRead();
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(listMessageListener);
        super.onDestroyView();
    }

    public void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        sendMessage(message);
    }

    protected void sendMessage(EMMessage message) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        addMsgAttrsBeforeSend(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    /** Called with each message before it goes; a subclass adds its attributes. */
    protected void addMsgAttrsBeforeSend(EMMessage message) {
    }

    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    /** Before the long-press menu of a message shows. */
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message) {
    }

    /** The other side started ("TypingBegin") or stopped ("TypingEnd") typing. */
    public void onOtherTyping(String action) {
    }

    public void onUserAvatarClick(String username) {
    }

    protected void selectPicFromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    private void refreshIfOurs(List<EMMessage> messages) {
        if (messages == null || chatLayout == null) return;
        for (EMMessage message : messages) {
            if (conversationId != null && conversationId.equals(message.conversationId())) {
                chatLayout.post(() -> chatLayout.getChatMessageListLayout().refreshMessages());
                return;
            }
        }
    }
}
