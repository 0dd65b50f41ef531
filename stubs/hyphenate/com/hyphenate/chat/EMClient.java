// Stand-in for the Easemob (Hyphenate) IM SDK client (io.hyphenate:hyphenate-chat; not served by any
// registry here). Only the members called so far; the messages part adds its own to this class.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private String hmsPushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Hands the Huawei push token to the IM server, which binds it to the logged-in IM user. */
    public void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }
}
