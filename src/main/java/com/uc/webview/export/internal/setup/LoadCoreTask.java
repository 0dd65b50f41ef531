/*
 * Loads the core with the outer setup's options and reports DONE on return. It uses this package's
 * class loader rather than a shell loader, and takes its context from the constructor instead of
 * the shared SetupContext used by the shell tasks.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class LoadCoreTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final Context context;
    public final CoreLoadSetup.LoadParams config;

    public LoadCoreTask(CoreLoadSetup.LoadParams config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Options come from config.outer.mOptions, whereas CheckAndLoadCoreTask reads them from
        // config.setupTask.
        CoreLoader.loadWithOptions(this.config.info, this.context, SetupInfo.class.getClassLoader(), this.config.outer.mOptions);
        Integer result = SetupTaskResult.Status.DONE;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
