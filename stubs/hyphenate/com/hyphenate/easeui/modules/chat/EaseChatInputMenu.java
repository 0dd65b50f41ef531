// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.modules.chat.interfaces.ChatActionInterceptListener;

/** Text field, send button and the extend menu. While the actions are off, sending and the extend items ask the intercept listener instead. */
public class EaseChatInputMenu extends LinearLayout {
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onExtendMenuItemClick(int itemId, android.view.View view);
    }

    private final EditText editText;
    private final Button sendButton;
    private final EaseChatExtendMenu extendMenu;
    private ChatActionInterceptListener interceptListener;
    private ChatInputMenuListener menuListener;
    private boolean enableAction = true;

    /**
     * The menu is built in code from only a text field, an always-shown send button and the extend
     * menu, while the kit's input menu also has voice and emoji parts.
     */
    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        editText = new EditText(context);
        // the kit's own id for its field, as the app's resources name it
        editText.setId(context.getResources().getIdentifier("et_sendmessage", "id", context.getPackageName()));
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        row.addView(sendButton);
        addView(row);
        extendMenu = new EaseChatExtendMenu(context);
        addView(extendMenu);
        sendButton.setOnClickListener(v -> {
            if (!action()) return;
            String content = editText.getText().toString();
            if (content.trim().isEmpty()) return;
            editText.setText("");
            if (menuListener != null) menuListener.onSendMessage(content);
        });
        extendMenu.setOnItemClickListener((itemId, view) -> {
            if (!action()) return;
            if (menuListener != null) menuListener.onExtendMenuItemClick(itemId, view);
        });
    }

    private boolean action() {
        if (!enableAction) {
            if (interceptListener != null) interceptListener.onIntercept();
            return false;
        }
        if (interceptListener != null) interceptListener.onActionClicked();
        return true;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.menuListener = listener;
    }

    public void setInterceptActionListener(ChatActionInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setEnableAction(boolean enable) {
        this.enableAction = enable;
    }

    public boolean isEnableAction() {
        return enableAction;
    }

    public EaseChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    public EditText getEditText() {
        return editText;
    }

    public Button getSendButton() {
        return sendButton;
    }
}
