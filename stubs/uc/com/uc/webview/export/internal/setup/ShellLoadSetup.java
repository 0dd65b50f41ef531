// Stands in for the UC U4 SDK's shell-load stage (com.uc.webview.export.internal.setup.ShellLoadSetup), which no registry serves.
package com.uc.webview.export.internal.setup;

/** A shell-load stage. */
public class ShellLoadSetup {
    /** What a shell task works on. */
    public static class ShellParams {
        public SetupInfo info;
        public int version;
        public boolean forceReload;
        public CoreLoadSetup setupTask;
    }
}
