/*
 * Reloads the core for a caller-given version with this package's class loader, reporting DONE
 * when reloadForVersion returns. Apart from calling reload instead of load, it matches
 * LoadCoreVersionTask, with context and version fixed at construction.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class ReloadCoreTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final Context context;
    public final CoreLoadSetup.LoadParams config;
    /**
     * This must be non-null, because call unboxes it with intValue.
     */
    public final Integer version;

    public ReloadCoreTask(CoreLoadSetup.LoadParams config, Context context, Integer version) {
        this.config = config;
        this.context = context;
        this.version = version;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Any exception from the reload propagates and skips the post hook below.
        CoreLoader.reloadForVersion(this.config.info, this.context, SetupInfo.class.getClassLoader(), this.version.intValue());
        Integer result = SetupTaskResult.Status.DONE;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
