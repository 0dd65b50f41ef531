// Stands in for the UC U4 browser core's WebView (com.uc.webview.export.WebView), which no registry serves.
package com.uc.webview.export;

import android.content.Context;
import android.util.AttributeSet;

/** Without the U4 core the page runs in the system WebView, as the UC SDK does when its core is not loaded. */
public class WebView extends android.webkit.WebView {
    /** Core type of the system WebView in the UC SDK's numbering. */
    public static final int CORE_TYPE_ANDROID = 2;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getCoreType() {
        return CORE_TYPE_ANDROID;
    }
}
