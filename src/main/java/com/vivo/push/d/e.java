/*
 * Holds a reg id and a request, and on run reports the reg id first, when there is one, and then
 * the bind result taken from the request's h() and d().
 */
package com.vivo.push.d;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * Forwards a bind result, and the reg id when present, to the receiver held by the parent.
 */
@NBSInstrumented
final class e
        implements Runnable
{
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final d c;
    final String a;
    final com.vivo.push.b.i b;

    e(d parent, String regId, com.vivo.push.b.i request)
    {
        c = parent;
        a = regId;
        b = request;
    }

    @Override
    public final void run()
    {
        NBSRunnableInstrumentation.preRunMethod(this);
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips
        // onReceiveRegId; onBind runs in every case.
        if (!TextUtils.isEmpty(a)) {
            c.b.onReceiveRegId(c.a, a);
        }
        c.b.onBind(c.a, b.h(), b.d());
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
