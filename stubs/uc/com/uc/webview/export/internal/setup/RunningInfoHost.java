// Stands in for the UC U4 SDK's running-state listener host (com.uc.webview.export.internal.setup.RunningInfoHost), which no registry serves.
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

/** Hands running-state reports to the listener the app set, if any. */
public class RunningInfoHost {
    public ValueCallback<UCMRunningInfo> listener;

    public static void dispatchRunningInfo(RunningInfoHost host, UCMRunningInfo info) {
        if (host != null && host.listener != null) {
            host.listener.onReceiveValue(info);
        }
    }
}
