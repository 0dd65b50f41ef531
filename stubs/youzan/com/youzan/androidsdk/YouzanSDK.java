// Stands in for the Youzan shop SDK's entry point (com.youzan.androidsdk.YouzanSDK), which no registry serves.
package com.youzan.androidsdk;

import android.content.Context;

/** Keeps the shop's client id and key; there is no Youzan account service here, so a login never succeeds. */
public class YouzanSDK {
    private static String clientId;
    private static String appKey;
    private static boolean initialized;

    public static void init(Context context, String clientId, String appKey, YouzanSDKAdapter adapter) {
        YouzanSDK.clientId = clientId;
        YouzanSDK.appKey = appKey;
        if (adapter != null) {
            adapter.init(context);
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Signing in to the shop needs Youzan's servers: the callback is told it failed (not signed in). */
    public static void yzlogin(String userId, String avatar, String extra, String nickName, String gender, YzLoginCallback callback) {
        if (callback != null) {
            callback.onFail("Youzan login is not available in this build");
        }
    }

    public static void userLogout(Context context) {
    }
}
