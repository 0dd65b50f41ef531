// Stands in for the Qiyu SDK's bundled NIM file uploader (com.qiyukf.nimlib.net.http.upload.core.Uploader), which no registry serves.
package com.qiyukf.nimlib.net.http.upload.core;

import com.qiyukf.nimlib.net.http.upload.callback.UploadCallback;

/** One file upload to the customer-service file store; there is no store here, so start() reports a failure. */
public class Uploader {
    private UploadCallback callback;
    private volatile boolean canceled;

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        if (callback == null) {
            return;
        }
        if (canceled) {
            callback.onCanceled();
        } else {
            callback.onFailure(-1, "file upload is not available in this build");
        }
    }

    public void cancel() {
        canceled = true;
    }
}
