/*
 * Forwards lifecycle events from a LifecycleOwner to a BpAttentionView. ON_RESUME calls its
 * onResume and ON_DESTROY calls its onDestroy, each passing through the MethodCallsLogger's
 * approval when a logger is given.
 */
package com.quavedex.bbui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BpAttentionView_LifecycleAdapter implements GeneratedAdapter {
    final BpAttentionView mReceiver;

    BpAttentionView_LifecycleAdapter(BpAttentionView receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A pass flagged onAny dispatches nothing, so only the pass for the concrete event reaches
        // the checks below.
        if (onAny) return;
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1))
                mReceiver.onResume();
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1))
                mReceiver.onDestroy();
            return;
        }
    }
}
