/*
 * Loads the core for a caller-given version with this package's class loader and returns DONE. It
 * mirrors ApplyShellTask but takes its context and version from the constructor instead of
 * SetupContext and the shell parameters.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class LoadCoreVersionTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final Context context;
    public final CoreLoadSetup.LoadParams config;
    /**
     * A null value here throws NullPointerException when call unboxes it.
     */
    public final Integer version;

    public LoadCoreVersionTask(CoreLoadSetup.LoadParams config, Context context, Integer version) {
        this.config = config;
        this.context = context;
        this.version = version;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // ReloadCoreTask makes the matching reloadForVersion call with the same arguments.
        CoreLoader.loadForVersion(this.config.info, this.context, SetupInfo.class.getClassLoader(), version.intValue());
        Integer result = SetupTaskResult.Status.DONE;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
