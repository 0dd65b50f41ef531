/*
 * Runs the core setup sequence: optional pre-initialisation of the core factory, then the prepare
 * and complete steps. Startup trace marks placed before and after make the traced span cover the
 * whole sequence.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.uc.webview.export.internal.uc.CoreFactory;
import com.uc.webview.export.internal.uc.startup.StartupTrace;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class CoreSetupTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final CoreSetupStage owner;

    public CoreSetupTask(CoreSetupStage owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        StartupTrace.mark(318);
        // Pre-init runs only when the shared SetupContext flag is set, and always before prepare.
        if (SetupContext.preInitCore) {
            CoreFactory.preInit(SetupContext.appContext);
        }
        // An exception from any step skips the closing mark and the post hook and propagates to
        // the caller.
        CoreSetupSteps.prepare();
        CoreSetupSteps.complete();
        StartupTrace.mark(319);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return null;
    }
}
