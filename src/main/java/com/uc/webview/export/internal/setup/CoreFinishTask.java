/*
 * Calls CoreFactory.finishSetup as one setup step between the instrumentation hooks. It returns
 * null rather than a DONE status, unlike the loading tasks in this package.
 */
package com.uc.webview.export.internal.setup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.uc.webview.export.internal.uc.CoreFactory;

import java.util.concurrent.Callable;

@NBSInstrumented
public final class CoreFinishTask implements Callable<Object> {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public CoreFinishTask() {
    }

    @Override
    public final Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        CoreFactory.finishSetup();
        NBSRunnableInstrumentation.sufRunMethod(this);
        // Callers that test the result for DONE will see null from this step.
        return null;
    }
}
