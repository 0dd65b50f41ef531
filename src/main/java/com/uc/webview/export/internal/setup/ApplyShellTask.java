/*
 * Loads the core for the configured version through the SDK shell class loader and returns the
 * DONE status on success. The instrumentation pre and post hooks bracket the work.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class ApplyShellTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ShellLoadSetup.ShellParams config;

    public ApplyShellTask(ShellLoadSetup.ShellParams config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // This needs mSdkShellClassLoader already set on the shared info, which
            // CreateShellLoaderTask does. Any exception from the load propagates to the caller.
            CoreLoader.loadForVersion(this.config.info, SetupContext.appContext, this.config.info.mSdkShellClassLoader, this.config.version);
            return SetupTaskResult.Status.DONE;
        } finally {
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
