// Stands in for the UC U4 SDK's module installer (com.uc.webview.export.internal.setup.ModuleInstaller), which no registry serves.
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.io.File;

public class ModuleInstaller {
    /** Checks that the module file is there; unpacking it is the UC runtime's job and is not done here. */
    public static void install(Context context, Integer version, String modulePath) {
        if (modulePath == null || !new File(modulePath).exists()) {
            throw new UCSetupException(new IllegalStateException("UC module not found: " + modulePath));
        }
    }
}
