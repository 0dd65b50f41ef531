// Stand-in for the Easemob (Hyphenate) IM SDK (io.hyphenate:hyphenate-chat; not served by any registry here).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Told of messages arriving in, or changing in, the local conversations. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
