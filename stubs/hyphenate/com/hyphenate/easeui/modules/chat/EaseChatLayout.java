// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.LinearLayout;

/** Message list above the input menu. */
public class EaseChatLayout extends LinearLayout {
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private boolean typingMonitor;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputMenu = new EaseChatInputMenu(context);
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    /**
     * This only stores the flag, and nothing here sends typing notices while it is on, unlike the
     * kit.
     */
    public void turnOnTypingMonitor(boolean turnOn) {
        this.typingMonitor = turnOn;
    }

    public boolean isTypingMonitorOn() {
        return typingMonitor;
    }
}
