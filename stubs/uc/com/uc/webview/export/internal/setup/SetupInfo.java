// Stands in for the UC U4 SDK's set-up record (com.uc.webview.export.internal.setup.SetupInfo), which no registry serves.
package com.uc.webview.export.internal.setup;

import android.util.Pair;

/** Where the SDK shell and core modules are and the loader made for the shell. */
public class SetupInfo {
    public ClassLoader mSdkShellClassLoader;
    public Pair<String, String> sdkShellModule;
    public Pair<String, String> coreImplModule;
    public String soDirPath;
}
