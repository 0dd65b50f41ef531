/*
 * Drives a tree of UCAsyncTask steps on a Looper. Each dispatched message carries a step, and
 * after it runs the handler walks from that step up through its parents, finishing each one whose
 * pending queue is empty, then posts the next queued runnable to the root task's handler. It also
 * applies per-step delays, honours stop and pause requests, stores failures as UCSetupException on
 * the current step, and reports progress, lifecycle events and optional timing through callbacks.
 * currentTask carries the step in flight across dispatches.
 */
package com.uc.webview.export.internal.setup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.uc.webview.export.cyclone.UCElapseTime;

import java.util.concurrent.ConcurrentLinkedQueue;

@NBSInstrumented
public final class TaskMessageHandler extends Handler {
    public transient NBSRunnableInspect nbsHandler;
    /**
     * Step whose message is being handled. It is kept between calls, so a message whose callback
     * is not a UCAsyncTask is processed against the previous step.
     */
    public UCAsyncTask currentTask = null;
    /**
     * Root task, whose pause lock, handler, cost records and finish hook serve the whole tree.
     */
    public final UCAsyncTask task;

    public TaskMessageHandler(UCAsyncTask task, Looper looper) {
        super(looper);
        this.nbsHandler = new NBSRunnableInspect();
        this.task = task;
    }

    /**
     * Sets mPercent from done over total under the state lock, truncating the float result: done 3
     * of total 8 gives 37.5, stored as 37. With a total of 0 the float result is infinite or NaN,
     * which casts to Integer.MAX_VALUE or 0. The "progress" callback fires outside the lock.
     */
    public static void notifyProgress(UCAsyncTask task) {
        if (task == null) {
            return;
        }
        synchronized (UCAsyncTask.getStateLock(task)) {
            task.mPercent = (int) (UCAsyncTask.getProgressDone(task) * 100.0F / UCAsyncTask.getProgressTotal(task));
        }
        task.callback("progress");
    }

    @Override
    public final void dispatchMessage(Message message) {
        Runnable runnable = null;
        UCElapseTime time;
        // The timing object is created only when cost tracing is on, and a failure here just
        // disables timing for this message.
        try {
            if (UCAsyncTask.traceCost) {
                time = new UCElapseTime();
            } else {
                time = null;
            }
        } catch (Throwable e) {
            time = null;
        }
        try {
            Runnable callback = message.getCallback();
            if (callback instanceof UCAsyncTask) {
                // A positive delay is slept once on the Looper thread, then cleared, so a
                // re-dispatch of the same step does not wait again.
                if (UCAsyncTask.getDelay(this.currentTask = (UCAsyncTask) callback) > 0L) {
                    try {
                        Thread.sleep(UCAsyncTask.getDelay(this.currentTask));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    UCAsyncTask.clearDelay(this.currentTask);
                }
                this.currentTask.callback("start");
            }
            // A stopped step drops the message, but the finishing loop below still runs and fires
            // its "stop" callback.
            synchronized (UCAsyncTask.getPauseLock(this.currentTask)) {
                if (UCAsyncTask.isStopped(this.currentTask)) {
                    message = null;
                }
            }
            if (message != null) {
                UCAsyncTask running = this.currentTask;
                // Block here while the root task is paused.
                synchronized (UCAsyncTask.getPauseLock(task)) {
                    if (UCAsyncTask.isPauseRequested(task)) {
                        UCAsyncTask.clearPauseRequest(task);
                        running.callback("pause");
                        // Blocks the Looper thread until the pause lock is released. The request
                        // flag is cleared first, so one request pauses only once.
                        UCAsyncTask.getPauseLock(task).waitFor(Long.MAX_VALUE);
                        running.callback("resume");
                    }
                }
            }
            // A step that already holds an exception is not run, and the loop below reports it as
            // a failure.
            if (message != null && this.currentTask.mException == null) {
                super.dispatchMessage(message);
                notifyProgress(this.currentTask);
            }
        } catch (Throwable e) {
            // Any throw, including one from the step itself, is stored on the current step. Its
            // pending queue is then cleared, so no queued child runs.
            this.currentTask.setException(e instanceof UCSetupException ? (UCSetupException) e : new UCSetupException(e));
            try {
                synchronized (UCAsyncTask.getStateLock(this.currentTask)) {
                    UCAsyncTask.clearPendingTasks(this.currentTask);
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
        UCAsyncTask costTask;
        try {
            if (UCAsyncTask.traceCost) {
                costTask = this.currentTask;
            } else {
                costTask = null;
            }
        } catch (Throwable e) {
            costTask = null;
        }
        // Finish tasks and move up to the next one until queued work is found.
        while (true) {
            synchronized (UCAsyncTask.getStateLock(this.currentTask)) {
                UCSetupException mException = this.currentTask.mException;
                // failed starts at 1, so if polling the queue throws, the step is reported with
                // "exception" even though hasException was 0.
                int failed = 1;
                int hasException;
                if (mException != null) {
                    hasException = 1;
                } else {
                    hasException = 0;
                }
                boolean stopped = UCAsyncTask.isStopped(this.currentTask);
                // Clearing the queue on an exception or a stop makes the poll below return
                // nothing, so the step finishes now.
                if (hasException != 0 || stopped) {
                    UCAsyncTask.clearPendingTasks(this.currentTask);
                }
                ConcurrentLinkedQueue queue = UCAsyncTask.getPendingTasks(this.currentTask);
                if (queue != null) {
                    try {
                        runnable = (Runnable) queue.poll();
                        if (runnable != null) {
                            // This break leaves the whole loop, not just the synchronized block,
                            // with runnable set and currentTask still pointing at the step that
                            // owns it.
                            break;
                        }
                        failed = hasException;
                    } catch (Throwable e) {
                        this.currentTask.setException(new UCSetupException(e));
                    }
                } else {
                    failed = hasException;
                }
                // Callbacks fire in this order: either "stop", or "exception"/"success" followed
                // by "gone", and then "die" last in every case.
                if (stopped) {
                    this.currentTask.callback("stop");
                } else {
                    if (failed != 0) {
                        this.currentTask.callback("exception");
                    } else {
                        this.currentTask.callback("success");
                    }
                    this.currentTask.callback("gone");
                }
                this.currentTask.callback("die");
                // Moves up to the parent and reports its progress. For example, a child with an
                // empty queue finishes, then its parent is checked for more queued work, and so on
                // up to the root, where getParent returns null and the loop ends.
                notifyProgress(this.currentTask = UCAsyncTask.getParent(this.currentTask));
                if (this.currentTask != null) {
                    continue;
                }
            }
            break;
        }
        // The next runnable goes through the root's handler, so the following dispatch comes back
        // here. With none left, the whole tree has finished.
        if (runnable != null) {
            UCAsyncTask.getHandler(task).post(runnable);
        } else {
            UCAsyncTask.finishExecution(task);
        }
        try {
            if (UCAsyncTask.traceCost) {
                // Appends (step class name or "null", (elapsed ms, CPU ms)) to the root's records.
                // Tracing errors are swallowed so they never affect the run.
                UCAsyncTask.getCostRecords(task)
                        .add(new Pair(costTask == null ? "null" : costTask.getClass().getSimpleName(),
                        new Pair<>(Long.valueOf(time.getMilis()), Long.valueOf(time.getMilisCpu()))));
                task.callback("cost");
            }
        } catch (Throwable e) {}
    }
}
