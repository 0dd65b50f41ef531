// Stands in for the Qiyu SDK's bundled NIM upload callback (com.qiyukf.nimlib.net.http.upload.callback.UploadCallback), which no registry serves.
package com.qiyukf.nimlib.net.http.upload.callback;

public interface UploadCallback {
    void onProgress(long current, long total);

    void onSuccess(String url);

    void onFailure(int code, String message);

    void onCanceled();
}
