// Stands in for the Youzan web-cache SDK's task runner (com.youzan.spiderman.task.TaskDispatcher), which no registry serves.
package com.youzan.spiderman.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs dispatched tasks on one background thread. */
public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}
