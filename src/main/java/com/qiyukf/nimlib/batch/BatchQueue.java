/*
 * Collects items posted from any thread onto a named handler thread and hands them to dispatch in
 * batches, at most about once per maxIntervalMs. enqueue posts a runnable that appends to pending
 * and then either flushes at once, when the interval since the last flush has passed, or arms
 * flushTask a single time for a later flush. pending, lastFlushTime and scheduled are shared by
 * those runnables and flushTask. getHandler creates the handler lazily, and reset drops it so the
 * next call fetches it again.
 */
package com.qiyukf.nimlib.batch;

import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.executor.HandlerProvider;
import com.qiyukf.nimlib.util.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BatchQueue<T> {
    private final String threadName;
    private final int maxIntervalMs;
    private Handler handler;
    private List<T> pending = new CopyOnWriteArrayList<>();
    private long lastFlushTime = 0;
    private boolean scheduled = false;
    /**
     * Delayed flush armed by enqueue. Removing its own callbacks first drops any duplicate
     * posting, and an empty batch leaves lastFlushTime unchanged.
     */
    private Runnable flushTask = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public final void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            getHandler().removeCallbacks(flushTask);
            List<T> flush = new ArrayList<>();
            flush.addAll(pending);
            pending.clear();
            if (!flush.isEmpty()) {
                dispatch(flush);
                lastFlushTime = Clock.now();
            }
            scheduled = false;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    public abstract void dispatch(List<T> list);

    public BatchQueue(int maxIntervalMs, String threadName) {
        this.maxIntervalMs = maxIntervalMs;
        this.threadName = threadName;
    }

    public final void reset() {
        getHandler().removeCallbacks(flushTask);
        handler = null;
        pending.clear();
        lastFlushTime = 0;
        scheduled = false;
    }

    public final void enqueue(final List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        getHandler().post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public final void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                pending.addAll(items);

                long now = Clock.now();
                // With maxIntervalMs 500 and a last flush at 1000, an enqueue at 1200 gives 200 <
                // 500, so flushTask is posted to run at about 1700. While lastFlushTime is 0, the
                // first batch goes out at once if Clock.now() is at least 500.
                if (now - lastFlushTime >= maxIntervalMs) {
                    List<T> flush = new ArrayList<>();
                    flush.addAll(pending);
                    pending.clear();
                    if (!flush.isEmpty()) {
                        dispatch(flush);
                        lastFlushTime = Clock.now();
                    }
                } else {
                    // 未到最大间隔, 则执行延时定时刷新
                    if (!scheduled) {
                        getHandler().postDelayed(flushTask, maxIntervalMs);
                        scheduled = true;
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private Handler getHandler() {
        if (handler == null) {
            handler = HandlerProvider.getInstance().getHandler(threadName);
        }
        return handler;
    }
}
