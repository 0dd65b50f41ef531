// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush; not served by any registry here).
// No JPush server is reached here: the device is never registered, so its registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
