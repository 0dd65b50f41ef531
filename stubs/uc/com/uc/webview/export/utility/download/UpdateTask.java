// Stands in for the UC U4 SDK's core download (com.uc.webview.export.utility.download.UpdateTask), which no registry serves.
package com.uc.webview.export.utility.download;

/** Downloads a newer U4 core; there is no UC update server here, so starting it does nothing. */
public class UpdateTask {
    private volatile boolean started;

    public void start() {
        started = true;
    }
}
