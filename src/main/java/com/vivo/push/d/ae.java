/*
 * Holds the parent and a request, and on run passes the parent's field a and the values of the
 * request's h() and d() to onUnBind.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * Forwards an unbind result to the receiver held by the parent.
 */
@NBSInstrumented
final class ae
        implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final ad b;
    final com.vivo.push.b.i a;

    ae(ad parent, com.vivo.push.b.i request) {
        b = parent;
        a = request;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The request is read when the task runs, not when it is built.
        b.b.onUnBind(b.a, a.h(), a.d());
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
