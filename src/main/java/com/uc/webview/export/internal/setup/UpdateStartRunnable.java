/*
 * Starts an update task when run, wrapping the start call and the instrumentation hooks in a
 * Runnable so it can be posted to another thread or handler.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.uc.webview.export.utility.download.UpdateTask;

@NBSInstrumented
public final class UpdateStartRunnable implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final UpdateSetupTask owner;
    public final UpdateTask updateTask;

    public UpdateStartRunnable(UpdateSetupTask owner, UpdateTask updateTask) {
        this.owner = owner;
        this.updateTask = updateTask;
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Any exception from start propagates and skips the post hook.
        this.updateTask.start();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
