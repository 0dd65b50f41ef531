/*
 * Runs submitted Runnables on a thread pool whose waiting queue is ordered by priority, then by
 * submission order. execute and executeWithPriority wrap each Runnable in a PriorityTask that
 * carries a priority and a global sequence number, and dispatch hands it to the pool under the
 * instance lock. start builds the pool from an ExecutorConfig when none is live, and stop detaches
 * it and shuts it down. Tasks dispatched while no pool is running are dropped.
 */
package com.qiyukf.nimlib.executor;

import android.os.Build;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.log.Log2;

import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityExecutor implements Executor {

    public static final class ExecutorConfig {
        public boolean allowCoreTimeout;
        public int coreSize;
        public int keepAliveMs;
        public int maxSize;

        /**
         * Arguments are core size, max size and whether core threads may time out; keepAliveMs is
         * always 30000 here.
         */
        public ExecutorConfig(int i, int i2, boolean z) {
            this.coreSize = i;
            this.maxSize = i2;
            this.keepAliveMs = 30000;
            this.allowCoreTimeout = z;
        }
    }

    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * Shared and mutable: createPool reads these fields only when a pool is built, so later edits
     * affect only pools started afterwards.
     */
    public static ExecutorConfig ioPoolConfig = new ExecutorConfig(3, 5, true);
    /**
     * One core thread that never times out, so tasks run one at a time in priority order.
     */
    public static ExecutorConfig serialPoolConfig = new ExecutorConfig(1, 1, false);
    private final ExecutorConfig config;
    private final String name;
    private ExecutorService pool;
    /**
     * The cast holds because dispatch is only fed PriorityTask instances, by execute and
     * executeWithPriority.
     */
    Comparator<Runnable> taskOrder = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            return PriorityTask.compareTasks((PriorityTask) obj, (PriorityTask) obj2);
        }
    };

    @NBSInstrumented
    private static final class PriorityTask implements Runnable {
        private static int sequenceCounter = 0;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private int priority;
        private int sequence;
        private Runnable task;

        public PriorityTask(Runnable runnable, int i) {
            synchronized (PriorityTask.class) {
                // Locked on the class so sequence numbers stay unique across every executor
                // instance, which keeps equal priorities in submission order.
                this.sequence = sequenceCounter++;
            }
            this.task = runnable;
            this.priority = i;
        }

        @Override
        public final void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            Runnable runnable = this.task;
            if (runnable != null) {
                runnable.run();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

        // Higher priority first; equal priorities keep submission order
        public static final int compareTasks(PriorityTask priorityTask, PriorityTask priorityTask2) {
            int i = priorityTask.priority;
            int i2 = priorityTask2.priority;
            if (i != i2) {
                // Comparing priority 5 against priority 0 returns 0 - 5 = -5, so the priority-5
                // task sorts ahead.
                return i2 - i;
            }
            return priorityTask.sequence - priorityTask2.sequence;
        }
    }

    static final class NamedThreadFactory implements ThreadFactory {
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        NamedThreadFactory(String str) {
            SecurityManager securityManager = System.getSecurityManager();
            this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("#");
            this.namePrefix = sb.toString();
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // Threads are named with the prefix plus a counter starting at 1, such as name#1 and
            // then name#2, and a stack size of 0 means the platform default. The checks below
            // force non-daemon threads at normal priority 5, whatever the creating thread's
            // settings.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }

    public PriorityExecutor(String str, ExecutorConfig executorConfig) {
        this(str, executorConfig, true);
    }

    public PriorityExecutor(String str, ExecutorConfig executorConfig, boolean z) {
        this.name = str;
        this.config = executorConfig;
        if (z) {
            start();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatch(new PriorityTask(runnable, 0));
    }

    public final void executeWithPriority(Runnable runnable, int i) {
        dispatch(new PriorityTask(runnable, i));
    }

    /**
     * Counts only tasks waiting in the queue, not running ones; returns 0 when stopped and logs
     * each call while a pool exists.
     */
    public final int getQueueSize() {
        ExecutorService executorService = this.pool;
        int i = 0;
        if (executorService != null && (executorService instanceof ThreadPoolExecutor)) {
            Queue queue = ((ThreadPoolExecutor) executorService).getQueue();
            if (queue != null) {
                i = queue.size();
            }
            Log2.log("response queue size = ".concat(String.valueOf(i)));
        }
        return i;
    }

    public final void start() {
        synchronized (this) {
            // A second start keeps a live pool, while after stop a fresh pool is built.
            if (this.pool == null || this.pool.isShutdown()) {
                this.pool = createPool(this.config);
            }
        }
    }

    public final void stop() {
        ExecutorService executorService;
        synchronized (this) {
            // The pool is detached under the lock so dispatch stops accepting work at once.
            // shutdown runs outside the lock and lets already queued tasks finish.
            executorService = null;
            if (this.pool != null) {
                executorService = this.pool;
                this.pool = null;
            }
        }
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
    }

    private void dispatch(Runnable runnable) {
        synchronized (this) {
            // With no live pool the task is silently discarded, not kept for a later start.
            if (this.pool != null && !this.pool.isShutdown()) {
                this.pool.execute(runnable);
            }
        }
    }

    private ExecutorService createPool(ExecutorConfig executorConfig) {
        // The PriorityBlockingQueue applies taskOrder only to waiting tasks; a task handed
        // straight to a new thread runs without being ordered. DiscardPolicy drops rejected tasks
        // without throwing.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(executorConfig.coreSize, executorConfig.maxSize, (long) executorConfig.keepAliveMs, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, this.taskOrder), new NamedThreadFactory(this.name), new ThreadPoolExecutor.DiscardPolicy());
        setCoreTimeout(threadPoolExecutor, executorConfig.allowCoreTimeout);
        return threadPoolExecutor;
    }

    private static final void setCoreTimeout(ThreadPoolExecutor threadPoolExecutor, boolean z) {
        // allowCoreThreadTimeOut exists from API level 9. With keepAliveMs at 30000, idle core
        // threads of ioPoolConfig pools end after 30 seconds.
        if (Build.VERSION.SDK_INT >= 9) {
            threadPoolExecutor.allowCoreThreadTimeOut(z);
        }
    }
}
