// Stands in for the UC U4 SDK's set-up globals (com.uc.webview.export.internal.setup.SetupContext), which no registry serves.
package com.uc.webview.export.internal.setup;

import android.content.Context;

public class SetupContext {
    public static Context appContext;
    public static boolean preInitCore;
}
