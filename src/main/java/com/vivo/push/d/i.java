/*
 * Holds a request id, two tag lists and a task id, and on run passes them, after the parent's
 * field a, to onDelTags.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

/**
 * Forwards a delete-tags result to the receiver held by the parent.
 */
@NBSInstrumented
final class i
        implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final h e;
    final int a;
    final List b;
    final List c;
    final String d;

    /**
     * The lists are kept by reference, not copied.
     */
    i(h parent, int requestId, List tags, List extraTags, String taskId)
    {
        e = parent;
        a = requestId;
        b = tags;
        c = extraTags;
        d = taskId;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The instrumentation calls bracket the callback; if onDelTags throws, sufRunMethod is not
        // reached.
        e.b.onDelTags(e.a, a, b, c, d);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
