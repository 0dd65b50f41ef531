/*
 * Base for deadline tasks that an event loop runs in deadline order; cancel only sets a flag,
 * which whoever runs the task must check through isCancelled.
 */
package com.qiyukf.nimlib.net.channel;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

/**
 * 连接超时任务
 */
@NBSInstrumented
public abstract class TimeoutTask implements Comparable, Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private long deadline;
    private boolean cancelled;

    public TimeoutTask(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public int compareTo(Object o) {
        TimeoutTask actIn = (TimeoutTask) o;
        if (deadline == actIn.deadline) {
            return 0;
        }

        return (deadline > actIn.deadline) ? 1 : -1;
    }

    public final long getDeadline() {
        return deadline;
    }

    public final void cancel() {
        cancelled = true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
