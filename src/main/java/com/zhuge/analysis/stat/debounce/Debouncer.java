/*
 * Debounces calls to a wrapped task: callers invoke request() repeatedly, and the task runs once
 * the calls pause for the configured delay, or at most maxWait after the first call of a burst.
 * Pending runs are scheduled on a Handler with this object as the Runnable, so each reschedule
 * replaces the previous one. The Builder is the only way to create one and supplies delay, maxWait
 * and leading.
 */
package com.zhuge.analysis.stat.debounce;

import android.os.Handler;
import android.os.SystemClock;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * 防抖
 */


@NBSInstrumented
public class Debouncer implements Runnable{

    private long maxDelay;

    private boolean leading;

    public transient  NBSRunnableInspect nbsHandler = new NBSRunnableInspect();


    private long delay;
    /**
     * -1 means not requested since build or cancel, 0 means the last burst already fired, and a
     * positive value is the uptime of the first call in the pending burst.
     */
    private long firstCallTime = -1;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * Debouncer.
     */
    private final Handler handler = new Handler();
    private final Runnable task;


    public void request() {
        long time = SystemClock.uptimeMillis();
        if (delay == 0) {
            fire();
        } else if (firstCallTime == -1 && !leading) {
            fire();
        } else if (firstCallTime > 0 && time - firstCallTime >= maxDelay) {
            fire();
        } else {
            if (firstCallTime <= 0) {
                firstCallTime = time;
            }
            handler.removeCallbacks(this);
            // run after the delay, but no later than maxDelay after the first pending call
            long maxExecuteTime = Math.min(firstCallTime + maxDelay, time + delay);
            // Example with delay 50 and maxWait 600: a call at 1000 posts for 1050, and a call at
            // 1030 reposts for 1080. Repeated calls keep extending the time until the cap of 1600.
            handler.postAtTime(this, maxExecuteTime);
        }
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        fire();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    private Debouncer(Runnable task) {
        this.task = task;
    }

    void fire() {
        handler.removeCallbacks(this);
        // Set to 0 rather than -1, so the immediate non-leading path applies only after build or
        // cancel.
        firstCallTime = 0;
        task.run();
    }

    public void cancel() {
        firstCallTime = -1;
        handler.removeCallbacks(this);
    }

    public static class Builder {
        private Runnable task;
        private long delay = 50;
        private long maxWait = 600;
        private boolean leading = true; //默认根据第一次策略


        public Builder(Runnable task) {
            this.task = task;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setMaxWait(long maxWait) {
            this.maxWait = maxWait;
            return this;
        }

        public Builder setLeading(boolean leading) {
            this.leading = leading;
            return this;
        }

        public Debouncer build() {
            Debouncer debouncer = new Debouncer(task);
            debouncer.maxDelay = maxWait;
            debouncer.delay = delay;
            debouncer.leading = leading;
            return debouncer;
        }
    }
}
