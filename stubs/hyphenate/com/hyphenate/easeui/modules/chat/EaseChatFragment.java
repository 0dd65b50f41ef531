// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;

import java.io.File;
import java.util.List;

/**
 * Chat with one conversation: arguments "conversationId", "chatType" (1 single, 2 group, 3 room) and
 * "isRoaming". Sending a text, or a picture taken or picked from the album, adds it to the conversation, which the
 * list then shows; a long-press on a message opens its menu (showMessageMenu).
 */
public class EaseChatFragment extends Fragment {
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_LOCAL = 3;

    protected Context mContext;
    protected String conversationId;
    protected int chatType = 1;
    /**
     * Read from the arguments but used nowhere in this stub, whereas EaseIMKit loads the history
     * from the server when it is set.
     */
    protected boolean isRoaming;
    protected LinearLayout llRoot;
    protected EaseChatLayout chatLayout;
    /** Where the camera writes the picture it takes. */
    protected File cameraFile;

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

            @Override
            public boolean onBubbleLongClick(View v, EMMessage message) {
                showMessageMenu(message);
                return true;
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

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, conversationId));
    }

    protected void sendMessage(EMMessage message) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        addMsgAttrsBeforeSend(message);
        // Hands the message to the chat manager and refreshes the list at once, whereas
        // EaseIMKit's fragment also follows the send's status and progress through a callback.
        EMClient.getInstance().chatManager().sendMessage(message);
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    /** Called with each message before it goes; a subclass adds its attributes. */
    protected void addMsgAttrsBeforeSend(EMMessage message) {
    }

    /**
     * Empty in this stub, whereas EaseIMKit's fragment opens the camera, album and other pickers
     * for its built-in items, so a subclass must call selectPicFromCamera or selectPicFromLocal
     * itself.
     */
    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    /**
     * The long-press menu of a message: copy (a text), delete and recall (an own message), less what onPreMenu hides.
     * Recall goes through the chat manager, whose listeners (onMessageRecalled) refresh the list.
     */
    protected void showMessageMenu(EMMessage message) {
        EasePopupWindowHelper menu = new EasePopupWindowHelper();
        if (message.getBody() instanceof EMTextMessageBody) menu.addItem(menuId("action_chat_copy"), "复制");
        menu.addItem(menuId("action_chat_delete"), "删除");
        if (message.direct() == EMMessage.Direct.SEND) menu.addItem(menuId("action_chat_recall"), "撤回");
        onPreMenu(menu, message);
        menu.show(mContext, id -> {
            if (id == menuId("action_chat_copy")) {
                ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
            } else if (id == menuId("action_chat_delete")) {
                EMClient.getInstance().chatManager().getConversation(conversationId).removeMessage(message.getMsgId());
                chatLayout.getChatMessageListLayout().refreshMessages();
            } else {
                EMClient.getInstance().chatManager().recallMessage(message);
            }
        });
    }

    private int menuId(String name) {
        return getResources().getIdentifier(name, "id", mContext.getPackageName());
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
        cameraFile = new File(mContext.getFilesDir(), EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", cameraFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /** The picture taken (into cameraFile) or picked (the album's URI) is sent as a picture message. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_CAMERA && cameraFile != null && cameraFile.exists()) {
            sendImageMessage(Uri.fromFile(cameraFile));
        } else if (requestCode == REQUEST_CODE_LOCAL && data != null && data.getData() != null) {
            sendImageMessage(data.getData());
        }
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
