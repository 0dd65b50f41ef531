// Stands in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves.
package com.umeng.analytics;

import android.content.Context;

/** Page-session hooks of Umeng analytics; nothing is reported here. */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
