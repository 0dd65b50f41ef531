/*
 * Holds a request and on run passes the parent's field a and the request's h() and g() values to
 * onPublish, read at run time rather than at construction.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * Forwards a publish result to the receiver held by the parent.
 */
@NBSInstrumented
final class y
        implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final x b;
    final com.vivo.push.b.r a;

    y(x parent, com.vivo.push.b.r request) {
        b = parent;
        a = request;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        // If onPublish throws, the exception leaves run before sufRunMethod.
        b.b.onPublish(b.a, a.h(), a.g());
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
