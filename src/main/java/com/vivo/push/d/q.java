/*
 * Holds one UnvarnishedMessage and on run passes it unchanged, after the parent's field a, to
 * onTransmissionMessage between the instrumentation hooks.
 */
package com.vivo.push.d;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.vivo.push.model.UnvarnishedMessage;

/**
 * Forwards a transmission message to the receiver held by the parent.
 */
@NBSInstrumented
final class q
        implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final p b;
    final UnvarnishedMessage a;

    /**
     * The message is kept by reference, so the callback gets the same object the constructor
     * received.
     */
    q(p parent, UnvarnishedMessage message)
    {
        b = parent;
        a = message;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        b.b.onTransmissionMessage(b.a, a);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
