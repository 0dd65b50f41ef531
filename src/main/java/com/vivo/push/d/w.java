/*
 * Holds one UPSNotificationMessage and on run passes that same object, after the parent's field a,
 * to onNotificationMessageClicked.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.vivo.push.model.UPSNotificationMessage;

/**
 * Forwards a notification click to the receiver held by the parent.
 */
@NBSInstrumented
final class w
        implements Runnable {
    /**
     * transient keeps the handle out of Java serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final u b;
    final UPSNotificationMessage a;

    /**
     * No copy is made; the callback receives the very message given here, including any later
     * changes to it.
     */
    w(u parent, UPSNotificationMessage message)
    {
        b = parent;
        a = message;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        b.b.onNotificationMessageClicked(b.a, a);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
