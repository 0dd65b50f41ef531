// Stands in for the UC U4 SDK's stopwatch (com.uc.webview.export.cyclone.UCElapseTime), which no registry serves.
package com.uc.webview.export.cyclone;

import android.os.SystemClock;

/** Wall and thread-CPU milliseconds since it was made. */
public class UCElapseTime {
    private final long start = SystemClock.uptimeMillis();
    private final long startCpu = SystemClock.currentThreadTimeMillis();

    public long getMilis() {
        return SystemClock.uptimeMillis() - start;
    }

    public long getMilisCpu() {
        return SystemClock.currentThreadTimeMillis() - startCpu;
    }
}
