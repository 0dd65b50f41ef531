// Stand-in for AndroidAutoSize (me.jessyan:autosize, not on Maven Central): its log helper.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AndroidAutoSize";

    public static void d(String message) { Log.d(TAG, message); }

    public static void w(String message) { Log.w(TAG, message); }

    public static void e(String message) { Log.e(TAG, message); }
}
