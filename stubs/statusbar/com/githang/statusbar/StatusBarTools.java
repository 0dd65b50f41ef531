// Stands in for com.githang:status-bar-compat (StatusBarTools, not served by Maven Central): the members the app calls.
package com.githang.statusbar;

import android.content.Context;

/** Status bar measurements. */
public final class StatusBarTools {

    private StatusBarTools() {
    }

    /** The status bar's height in pixels (the framework's status_bar_height dimension; 0 if it has none). */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
