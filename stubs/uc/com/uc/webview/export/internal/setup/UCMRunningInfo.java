// Stands in for the UC U4 SDK's running-state report (com.uc.webview.export.internal.setup.UCMRunningInfo), which no registry serves.
package com.uc.webview.export.internal.setup;

public class UCMRunningInfo {
    public int coreType;
    public Throwable throwable;
}
