// Stands in for the UC U4 SDK's core-load stage (com.uc.webview.export.internal.setup.CoreLoadSetup), which no registry serves.
package com.uc.webview.export.internal.setup;

import java.util.concurrent.ConcurrentHashMap;

/** A core-load stage with its set-up options. */
public class CoreLoadSetup {
    public final ConcurrentHashMap<String, Object> mOptions = new ConcurrentHashMap<>();

    /** What a core-load task works on: the set-up record, the stage that owns it and the set-up task. */
    public static class LoadParams {
        public SetupInfo info;
        public CoreLoadSetup outer;
        public CoreLoadSetup setupTask;
    }
}
