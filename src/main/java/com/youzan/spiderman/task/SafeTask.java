/*
 * Base Runnable that calls runTask between NBSRunnableInstrumentation hooks and passes any
 * Throwable, Errors included, to onError instead of letting it leave run.
 */
package com.youzan.spiderman.task;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public abstract class SafeTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            runTask();
        } catch (Throwable e) {
            // sufRunMethod still runs after onError returns, but is skipped if onError throws.
            onError(e);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public abstract void runTask() throws Throwable;

    public abstract void onError(Throwable e);
}
