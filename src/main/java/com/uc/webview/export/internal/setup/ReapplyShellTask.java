/*
 * Reloads the core for the configured version through the SDK shell class loader and returns DONE.
 * It is the reload counterpart of ApplyShellTask and relies on the same loader having been created
 * beforehand.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class ReapplyShellTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ShellLoadSetup.ShellParams config;

    public ReapplyShellTask(ShellLoadSetup.ShellParams config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            CoreLoader.reloadForVersion(this.config.info, SetupContext.appContext, this.config.info.mSdkShellClassLoader, this.config.version);
            return SetupTaskResult.Status.DONE;
        } finally {
            // This runs on success and failure alike, so the hooks stay paired.
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
