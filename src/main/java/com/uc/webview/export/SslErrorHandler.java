/*
 * Forwards cancel() and proceed() to the platform handler in mHandler. That field starts null and
 * must be assigned before either call.
 */
package com.uc.webview.export;

import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

@NBSInstrumented
public class SslErrorHandler extends Handler
{

    public android.webkit.SslErrorHandler mHandler;

    public SslErrorHandler()
    {
        mHandler = null;
    }

    public void cancel()
    {
        mHandler.cancel();
    }

    public void proceed()
    {
        mHandler.proceed();
    }

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
}
