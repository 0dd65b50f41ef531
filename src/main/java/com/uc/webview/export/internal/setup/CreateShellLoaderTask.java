/*
 * Builds a UCLoader for the SDK shell module and stores it on the shared setup info. Later shell
 * tasks such as ApplyShellTask and ReapplyShellTask load the core through that stored loader.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.uc.webview.export.cyclone.UCLoader;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class CreateShellLoaderTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ShellLoadSetup.ShellParams config;

    public CreateShellLoaderTask(ShellLoadSetup.ShellParams config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // The loader takes the module pair's two strings, soDirPath, and this package's class
            // loader as parent. The field is overwritten each time the task runs.
            this.config.info.mSdkShellClassLoader = new UCLoader((String) this.config.info.sdkShellModule.first, (String) this.config.info.sdkShellModule.second, this.config.info.soDirPath, ShellLoadSetup.class.getClassLoader());
            return SetupTaskResult.Status.DONE;
        } finally {
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
