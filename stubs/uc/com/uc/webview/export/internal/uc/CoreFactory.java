// Stands in for the UC U4 SDK's core factory (com.uc.webview.export.internal.uc.CoreFactory), which no registry serves.
package com.uc.webview.export.internal.uc;

import android.content.Context;

/** The U4 core's native set-up steps; with no core to set up they record only that they ran. */
public class CoreFactory {
    private static volatile boolean preInited;
    private static volatile boolean finished;

    public static void preInit(Context context) {
        preInited = true;
    }

    public static void finishSetup() {
        finished = true;
    }

    public static boolean isSetupFinished() {
        return finished;
    }
}
