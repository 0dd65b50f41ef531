// Stand-in for the Aliyun short-video SDK (svideo): compose (export) events.
package com.aliyun.qupai.editor;

public interface AliyunIComposeCallBack {
    void onComposeError(int errorCode);
    void onComposeProgress(int progress);
    void onComposeCompleted();
}
