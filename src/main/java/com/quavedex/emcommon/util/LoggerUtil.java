/*
 * Sends debug messages to Logcat under one fixed tag.
 */
package com.quavedex.emcommon.util;

import android.util.Log;

public class LoggerUtil {

    private static final String TAG = "BaiPing";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
