// Stands in for the Qiyu SDK's bundled NIM event loop (com.qiyukf.nimlib.net.socket.core.EventLoop), which no registry serves.
package com.qiyukf.nimlib.net.socket.core;

import android.os.SystemClock;

import com.qiyukf.nimlib.net.channel.TimeoutTask;

import java.io.IOException;
import java.nio.channels.Selector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** One thread that runs the channel's tasks and timeouts and owns its selector (no select loop runs here). */
public class EventLoop {
    private volatile Thread thread;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "nim-event-loop");
        thread = t;
        return t;
    });
    private Selector selector;

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void schedule(TimeoutTask task) {
        long delay = Math.max(0, task.getDeadline() - SystemClock.elapsedRealtime());
        executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    public boolean inEventLoop() {
        return Thread.currentThread() == thread;
    }

    public synchronized Selector getSelector() throws IOException {
        if (selector == null) {
            selector = Selector.open();
        }
        return selector;
    }

    public synchronized void rebuildSelector() throws IOException {
        if (selector != null) {
            selector.close();
        }
        selector = Selector.open();
    }
}
