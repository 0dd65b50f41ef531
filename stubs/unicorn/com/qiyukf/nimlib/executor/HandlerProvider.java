// Stands in for the Qiyu SDK's bundled NIM handler pool (com.qiyukf.nimlib.executor.HandlerProvider), which no registry serves.
package com.qiyukf.nimlib.executor;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

/** One background thread per name, started on first use. */
public class HandlerProvider {
    private static final HandlerProvider INSTANCE = new HandlerProvider();
    private final Map<String, Handler> handlers = new HashMap<>();

    public static HandlerProvider getInstance() {
        return INSTANCE;
    }

    public synchronized Handler getHandler(String name) {
        Handler handler = handlers.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
            handlers.put(name, handler);
        }
        return handler;
    }
}
