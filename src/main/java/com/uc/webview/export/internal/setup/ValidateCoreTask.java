/*
 * Checks and verifies the core described by the shell parameters and returns DONE when
 * verification returns. It takes the force-reload flag from those parameters and the app context
 * from SetupContext.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class ValidateCoreTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final ShellLoadSetup.ShellParams config;

    public ValidateCoreTask(ShellLoadSetup.ShellParams config) {
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // This is the same call as in CheckAndLoadCoreTask, except that the last argument is
            // false instead of true.
            CoreLoader.verifyCore(this.config.info, this.config.setupTask.mOptions, CoreLoader.checkCore(SetupContext.appContext, this.config.info, this.config.setupTask.mOptions), this.config.forceReload, false);
            return SetupTaskResult.Status.DONE;
        } finally {
            // Keeps the post hook paired with the pre hook if checkCore or verifyCore throws.
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
