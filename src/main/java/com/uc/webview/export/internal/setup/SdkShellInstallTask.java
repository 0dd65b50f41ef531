/*
 * Installs the SDK shell module for the configured version into the app context and reports DONE.
 * It matches CoreImplInstallTask except that it installs the first element of sdkShellModule.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class SdkShellInstallTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ShellLoadSetup.ShellParams config;

    public SdkShellInstallTask(ShellLoadSetup.ShellParams config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Only the first element of the pair is passed here, while CreateShellLoaderTask uses both
        // elements to build the loader.
        ModuleInstaller.install(SetupContext.appContext, Integer.valueOf(config.version), config.info.sdkShellModule.first);
        Integer result = SetupTaskResult.Status.DONE;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
