// Stands in for the Qiyu SDK's bundled NIM logger (com.qiyukf.nimlib.log.Log2), which no registry serves.
package com.qiyukf.nimlib.log;

import android.util.Log;

public class Log2 {
    private static final String TAG = "NIM";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
