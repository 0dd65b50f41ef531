/*
 * Holds a request id, two alias lists and a task id, and on run hands them, preceded by the
 * parent's field a, to onSetAlias.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

/**
 * Forwards a set-alias result to the receiver held by the parent.
 */
@NBSInstrumented
final class ac
        implements Runnable {
    /**
     * transient keeps the instrumentation handle out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final aa e;
    final int a;
    final List b;
    final List c;
    final String d;

    ac(aa parent, int requestId, List aliases, List extraAliases, String taskId)
    {
        e = parent;
        a = requestId;
        b = aliases;
        c = extraAliases;
        d = taskId;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        // If onSetAlias throws, the exception leaves run before sufRunMethod is called.
        e.b.onSetAlias(e.a, a, b, c, d);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
