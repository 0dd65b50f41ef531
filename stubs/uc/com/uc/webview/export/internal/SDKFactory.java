// Stands in for the UC U4 SDK's internal factory (com.uc.webview.export.internal.SDKFactory), which no registry serves.
package com.uc.webview.export.internal;

public class SDKFactory {
    /** Whether the U4 core must be checked before a WebView is made: no U4 core is ever loaded here. */
    public static boolean a() {
        return false;
    }
}
