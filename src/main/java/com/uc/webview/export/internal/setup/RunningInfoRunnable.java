/*
 * Wraps the dispatch of a running-info snapshot to the owner callback's host in a Runnable, so the
 * dispatch executes wherever the runnable is posted.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class RunningInfoRunnable implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final SetupModule module;
    public final RunningInfoCallback owner;
    public final UCMRunningInfo runningInfo;

    public RunningInfoRunnable(RunningInfoCallback owner, SetupModule module, UCMRunningInfo runningInfo) {
        this.owner = owner;
        this.module = module;
        this.runningInfo = runningInfo;
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // owner.host is read when run executes rather than at construction, so the dispatch sees
        // the host's value at that moment.
        RunningInfoHost.dispatchRunningInfo(this.owner.host, this.runningInfo);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
