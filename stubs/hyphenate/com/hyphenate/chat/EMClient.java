// Stand-in for the Easemob (Hyphenate) IM SDK client (io.hyphenate:hyphenate-chat; not served by any
// registry here). No IM server: it starts logged out; login takes the credentials the app's backend
// issued (any non-empty name and password) and makes that user current, with what the data folder holds
// for that user (EMServerData); logout clears the local data.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private String hmsPushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
    }

    public boolean isSdkInited() {
        return context != null;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "username or password is empty");
            return;
        }
        currentUser = username;
        EMServerData.loadFor(username);
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        chatManager.clear();
        groupManager.clear();
        return 0;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** Hands the Huawei push token to the IM server, which binds it to the logged-in IM user. */
    public void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }
}
