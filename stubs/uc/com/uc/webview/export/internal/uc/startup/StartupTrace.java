// Stands in for the UC U4 SDK's start-up tracer (com.uc.webview.export.internal.uc.startup.StartupTrace), which no registry serves.
package com.uc.webview.export.internal.uc.startup;

import android.os.SystemClock;
import android.util.SparseArray;

/** Remembers when each numbered start-up point was reached. */
public class StartupTrace {
    private static final SparseArray<Long> MARKS = new SparseArray<>();

    public static synchronized void mark(int point) {
        MARKS.put(point, SystemClock.elapsedRealtime());
    }
}
