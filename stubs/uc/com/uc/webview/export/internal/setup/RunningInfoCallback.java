// Stands in for the UC U4 SDK's running-state callback (com.uc.webview.export.internal.setup.RunningInfoCallback), which no registry serves.
package com.uc.webview.export.internal.setup;

public class RunningInfoCallback {
    public final RunningInfoHost host;

    public RunningInfoCallback(RunningInfoHost host) {
        this.host = host;
    }
}
