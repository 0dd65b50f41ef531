/*
 * Builds a WebView by reflection in two steps. run() finds the declared constructor on
 * constructorClass that matches paramTypes, makes it accessible, and posts an
 * InstantiateWebViewTask to the main looper, which calls that constructor with initArgs. Both
 * steps report to callback with a Pair that holds either the view or the Throwable.
 */
package com.uc.webview.export;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.uc.webview.export.internal.SDKFactory;

import java.lang.reflect.Constructor;

/**
 * 用来创建webview的task，能够返回带有任何错误信息的Throwable实例。
 */
@NBSInstrumented
public final class CreateWebViewTask implements Runnable {

    public final Object[] initArgs;
    public final Class constructorClass;
    public final Class[] paramTypes;
    public final ValueCallback callback;

    public CreateWebViewTask(Class constructorClass, Class[] paramTypes,
                             Object[] initArgs, ValueCallback callback) {
        this.constructorClass = constructorClass;
        this.paramTypes = paramTypes;
        this.initArgs = initArgs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // If paramTypes matches no constructor, this throws NoSuchMethodException. The catch
            // below turns that into a (null, error) Pair, so the callback still fires.
            Constructor constructor = constructorClass.getDeclaredConstructor(paramTypes);
            constructor.setAccessible(true);
            final Handler handler = new Handler(Looper.getMainLooper());
            final InstantiateWebViewTask instantiateWebViewTask = new InstantiateWebViewTask(this, constructor);
            // The core type is checked only when SDKFactory.a() is true. A value of 0 throws
            // before anything is posted.
            if (SDKFactory.a()) {
                // 容错处理，coreType不应为0，否则说明初始化可能失败
                int coreType = WebView.getCoreType();
                if (coreType == 0) {
                    throw new RuntimeException("coreType is not valid. init maybe failed.");
                }
            }
            // Posting at the front of the queue makes construction run ahead of messages already
            // waiting on the main thread.
            handler.postAtFrontOfQueue(instantiateWebViewTask);
        } catch (Throwable e) {
            callback.onReceiveValue(new Pair<WebView, Throwable>(null, e));
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
}
