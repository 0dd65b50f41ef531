/*
 * Receives the host's answer to a share request over IPC and, whatever the outcome, brings the
 * applet's activity task back to the front; only a successful share is also recorded, through the
 * api held by the ShareInvokeCallback.
 */
package com.syvonix.lib.applet.api.share;

import com.syvonix.lib.applet.ipc.IpcCallback;

class ShareResultCallback extends IpcCallback.IpcCallbackStub {
    private final ShareInvokeCallback invokeCallback;

    ShareResultCallback(ShareInvokeCallback invokeCallback) {
        this.invokeCallback = invokeCallback;
    }

    private void bringAppToFront() {
        invokeCallback.activity.moveTaskToFront();
    }

    @Override
    public void onFailure(int ret, String result) {
        bringAppToFront();
    }

    @Override
    public void onSuccess(String result) {
        invokeCallback.api.recordShareEvent(invokeCallback.activity, invokeCallback.info);
        bringAppToFront();
    }

    @Override
    public void onCancel() {
        bringAppToFront();
    }
}
