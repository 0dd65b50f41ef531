/*
 * Checks the core described by the load parameters against the setup task's options and then
 * verifies it, reporting DONE once verification returns. The context and flag are fixed at
 * construction, so the task can be queued and run later.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class CheckAndLoadCoreTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final Context context;
    public final CoreLoadSetup.LoadParams config;
    /**
     * Passed unchanged to verifyCore as its fourth argument.
     */
    public final boolean forceReload;

    public CheckAndLoadCoreTask(CoreLoadSetup.LoadParams config, Context context, boolean forceReload) {
        this.config = config;
        this.context = context;
        this.forceReload = forceReload;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // checkCore runs first and its result feeds verifyCore, along with forceReload and a final
        // true. ValidateCoreTask makes the same call with false. Any exception here propagates to
        // the caller.
        CoreLoader.verifyCore(this.config.info, this.config.setupTask.mOptions, CoreLoader.checkCore(this.context, this.config.info, this.config.setupTask.mOptions), this.forceReload, true);
        Integer result = SetupTaskResult.Status.DONE;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
