// Stand-in for the Easemob (Hyphenate) IM SDK (io.hyphenate:hyphenate-chat; not served by any registry here).
// No IM server: conversations live in memory and hold what the app sends or what a caller imports;
// nothing arrives unless onMessagesArrived (the stand-in's way in for what a server would push) is called
// (by a test, or by EMServerData for the data folder's incoming messages).
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new LinkedHashMap<>(conversations);
        }
    }

    public void loadAllConversations() {
    }

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** Sending adds the message to its conversation (made if new). */
    public void sendMessage(EMMessage message) {
        conversationOf(message).appendMessage(message);
    }

    /** Saves messages into their conversations without telling the listeners. */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            conversationOf(message).insertMessage(message);
        }
    }

    public void saveMessage(EMMessage message) {
        conversationOf(message).insertMessage(message);
    }

    /** What the IM server would push: stores the messages, then tells the listeners (cmd messages apart). */
    public void onMessagesArrived(List<EMMessage> messages) {
        List<EMMessage> normal = new ArrayList<>();
        List<EMMessage> cmd = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                cmd.add(message);
            } else {
                conversationOf(message).appendMessage(message);
                normal.add(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!normal.isEmpty()) listener.onMessageReceived(normal);
            if (!cmd.isEmpty()) listener.onCmdMessageReceived(cmd);
        }
    }

    /** Recalls a message: it leaves its conversation and the listeners are told (onMessageRecalled). */
    public void recallMessage(EMMessage message) {
        conversationOf(message).removeMessage(message.getMsgId());
        for (EMMessageListener listener : listeners) listener.onMessageRecalled(Collections.singletonList(message));
    }

    /** No server to ask: answers with the conversations held here. */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callBack) {
        callBack.onSuccess(getAllConversations());
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    void clear() {
        conversations.clear();
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
        }
        return getConversation(message.conversationId(), type, true);
    }
}
