// Stand-in for the Alibaba Cloud real-person verification SDK (com.alibaba.security.realidentity), which no registry serves.
// It never verifies anyone: startByNative answers AUDIT_NOT (not verified) on the main thread.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void startByNative(Context context, String token, final RPEventListener listener) {
        final String msg = initialized ? "real-person verification SDK not present" : "RPVerify.init not called";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, "-1", msg);
            }
        });
    }
}
