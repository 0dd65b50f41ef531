/*
 * Runs on the main thread after CreateWebViewTask posts it. It calls the prepared constructor with
 * the owner's initArgs and passes the owner's callback either (newWebView, null) or (null, error).
 */
package com.uc.webview.export;

import android.util.Pair;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.lang.reflect.Constructor;

@NBSInstrumented
public final class InstantiateWebViewTask implements Runnable {

    public final Constructor constructor;
    public final CreateWebViewTask owner;

    public InstantiateWebViewTask(CreateWebViewTask owner, Constructor constructor) {
        this.owner = owner;
        this.constructor = constructor;
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // Errors thrown inside the constructor arrive wrapped in an InvocationTargetException,
            // and that wrapper is what reaches the callback. A ClassCastException from the cast is
            // reported the same way.
            WebView newWebView = (WebView) constructor.newInstance(owner.initArgs);
            owner.callback.onReceiveValue(new Pair<WebView, Throwable>(newWebView,
                    null));
        } catch (Throwable e) {
            owner.callback.onReceiveValue(new Pair<WebView, Throwable>(null, e));
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
}
