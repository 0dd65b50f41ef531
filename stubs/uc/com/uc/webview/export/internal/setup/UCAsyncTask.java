// Stands in for the UC U4 SDK's set-up task tree (com.uc.webview.export.internal.setup.UCAsyncTask), which no registry serves.
package com.uc.webview.export.internal.setup;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One set-up task: runs on its handler, may queue sub-tasks, reports progress and named events
 * ("start", "progress", "success", "exception", ...) to the callbacks registered with onEvent.
 */
public class UCAsyncTask implements Runnable {
    public static boolean traceCost;

    public int mPercent;
    public UCSetupException mException;

    private final Object stateLock = new Object();
    private final PauseLock pauseLock = new PauseLock();
    private final ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    private final List<Pair> costRecords = new ArrayList<>();
    private final Map<String, Runnable> events = new HashMap<>();
    private UCAsyncTask parent;
    private Handler handler;
    private long delay;
    private int progressDone;
    private int progressTotal = 1;
    private boolean stopped;
    private boolean pauseRequested;
    private boolean executing;

    /** A monitor the task thread waits on while paused. */
    public static final class PauseLock {
        public void waitFor(long millis) throws InterruptedException {
            wait(millis);
        }
    }

    public UCAsyncTask() {
    }

    public UCAsyncTask(UCAsyncTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
    }

    public UCAsyncTask onEvent(String event, Runnable callback) {
        events.put(event, callback);
        return this;
    }

    public void callback(String event) {
        Runnable r = events.get(event);
        if (r != null) {
            r.run();
        }
    }

    public void setException(UCSetupException e) {
        mException = e;
    }

    public void post(Runnable task) {
        pendingTasks.add(task);
        progressTotal++;
    }

    public void start() {
        executing = true;
        getHandler(this).post(this);
    }

    public void stop() {
        synchronized (pauseLock) {
            stopped = true;
        }
    }

    public void pause() {
        synchronized (pauseLock) {
            pauseRequested = true;
        }
    }

    public void resume() {
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    public static Object getStateLock(UCAsyncTask task) {
        return task.stateLock;
    }

    public static float getProgressDone(UCAsyncTask task) {
        return ++task.progressDone;
    }

    public static float getProgressTotal(UCAsyncTask task) {
        return Math.max(task.progressTotal, task.progressDone);
    }

    public static long getDelay(UCAsyncTask task) {
        return task.delay;
    }

    public static void clearDelay(UCAsyncTask task) {
        task.delay = 0;
    }

    public static PauseLock getPauseLock(UCAsyncTask task) {
        return task.pauseLock;
    }

    public static boolean isStopped(UCAsyncTask task) {
        return task.stopped;
    }

    public static boolean isPauseRequested(UCAsyncTask task) {
        return task.pauseRequested;
    }

    public static void clearPauseRequest(UCAsyncTask task) {
        task.pauseRequested = false;
    }

    public static void clearPendingTasks(UCAsyncTask task) {
        task.pendingTasks.clear();
    }

    public static ConcurrentLinkedQueue getPendingTasks(UCAsyncTask task) {
        return task.pendingTasks;
    }

    public static UCAsyncTask getParent(UCAsyncTask task) {
        return task.parent;
    }

    public static Handler getHandler(UCAsyncTask task) {
        UCAsyncTask root = task;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.handler == null) {
            root.handler = new Handler(Looper.getMainLooper());
        }
        return root.handler;
    }

    public static void finishExecution(UCAsyncTask task) {
        task.executing = false;
    }

    public static List<Pair> getCostRecords(UCAsyncTask task) {
        return task.costRecords;
    }
}
