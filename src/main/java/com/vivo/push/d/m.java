/*
 * Holds a request and on run passes the parent's field a and the request's h(), d() and g()
 * values, read at that moment, to onListTags between the instrumentation hooks.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * Forwards a list-tags result to the receiver held by the parent.
 */
@NBSInstrumented
final class m
        implements Runnable
{
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final l b;
    final com.vivo.push.b.m a;

    m(l parent, com.vivo.push.b.m request)
    {
        b = parent;
        a = request;
    }

    @Override
    public final void run()
    {
        // An exception from onListTags skips sufRunMethod.
        NBSRunnableInstrumentation.preRunMethod(this);
        b.b.onListTags(b.a, a.h(), a.d(), a.g());
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
