/*
 * Installs the core implementation module for the configured version into the app context and
 * returns DONE when install returns. It passes the first element of the info's coreImplModule
 * pair.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class CoreImplInstallTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ShellLoadSetup.ShellParams config;

    public CoreImplInstallTask(ShellLoadSetup.ShellParams config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The int version is boxed before being passed. SdkShellInstallTask makes the same call
        // with the shell module instead.
        ModuleInstaller.install(SetupContext.appContext, Integer.valueOf(config.version), config.info.coreImplModule.first);
        Integer result = SetupTaskResult.Status.DONE;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
