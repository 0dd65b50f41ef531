/*
 * Routes lifecycle events to an IPresenter: ON_CREATE reaches onCreate and ON_DESTROY reaches
 * onDestroy, while any other event, or an onAny pass, does nothing.
 */
package com.quavedex.emcommon.base.i;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IPresenter_LifecycleAdapter implements GeneratedAdapter {

    final IPresenter mReceiver;

    IPresenter_LifecycleAdapter(IPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger, the presenter method runs only if approveCall returns true; with a
            // null logger it always runs.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
