// Stands in for the UC U4 SDK's core loader (com.uc.webview.export.internal.setup.CoreLoader), which no registry serves.
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.util.Map;

/** Loading the U4 core's native code is the UC runtime itself: no core is present, so each load fails with UCSetupException. */
public class CoreLoader {
    private static UCSetupException noCore() {
        return new UCSetupException(new IllegalStateException("the UC U4 core is not available in this build"));
    }

    public static void loadForVersion(SetupInfo info, Context context, ClassLoader loader, int version) {
        throw noCore();
    }

    public static void reloadForVersion(SetupInfo info, Context context, ClassLoader loader, int version) {
        throw noCore();
    }

    public static void loadWithOptions(SetupInfo info, Context context, ClassLoader loader, Map<String, Object> options) {
        throw noCore();
    }

    /** Whether a usable core is installed. */
    public static boolean checkCore(Context context, SetupInfo info, Map<String, Object> options) {
        return false;
    }

    public static void verifyCore(SetupInfo info, Map<String, Object> options, boolean coreOk, boolean forceReload, boolean load) {
        if (!coreOk) {
            throw noCore();
        }
    }
}
