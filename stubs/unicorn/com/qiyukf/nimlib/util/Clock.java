// Stands in for the Qiyu SDK's bundled NIM clock (com.qiyukf.nimlib.util.Clock), which no registry serves.
package com.qiyukf.nimlib.util;

import android.os.SystemClock;

public class Clock {
    /** Milliseconds since boot, unaffected by wall-clock changes. */
    public static long now() {
        return SystemClock.elapsedRealtime();
    }
}
