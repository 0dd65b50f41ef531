/*
 * Holds a request and on run passes the parent's field a and the request's d(), e() and f() values
 * to onLog, reading them only when the task runs.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * Forwards a log entry to the receiver held by the parent.
 */
@NBSInstrumented
final class o
        implements Runnable
{
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final n b;
    final com.vivo.push.b.n a;

    o(n parent, com.vivo.push.b.n request)
    {
        b = parent;
        a = request;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        // If onLog throws, sufRunMethod is skipped.
        b.b.onLog(b.a, a.d(), a.e(), a.f());
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
