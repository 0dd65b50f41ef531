/*
 * Runnable that runs an Uploader on the thread that executes it, with the callback attached at
 * construction; run starts the upload, and cancel logs and forwards to the uploader.
 */
package com.qiyukf.nimlib.net.upload;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.qiyukf.nimlib.log.Log2;
import com.qiyukf.nimlib.net.http.upload.callback.UploadCallback;
import com.qiyukf.nimlib.net.http.upload.core.Uploader;
import com.qiyukf.nimlib.net.http.upload.util.LogTags;

/**
 * 上传文件任务
 */
@NBSInstrumented
public class UploadTask2 implements Runnable {
    private static final String TAG = LogTags.tagOf(UploadTask2.class);
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private Uploader uploader;

    public UploadTask2(Uploader uploader, UploadCallback callback) {
        this.uploader = uploader;
        // The callback is set before start, so it is in place when run begins.
        uploader.setCallback(callback);
    }

    public final void cancel() {
        Log2.info(TAG, "uploading is canceling");
        uploader.cancel();
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Starts the upload on the executing thread, between the instrumentation hooks.
        uploader.start();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
