// Stand-in for the Aliyun short-video SDK (svideo): camera frame listener of the recorder.
package com.qu.preview.callback;

public interface OnFrameCallBack {
    void onFrameBack(byte[] bytes, int width, int height, android.hardware.Camera.CameraInfo info);
}
