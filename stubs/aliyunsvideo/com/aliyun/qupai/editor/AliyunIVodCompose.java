// Stand-in for the Aliyun short-video SDK (svideo): compose a project to a file, and upload to VOD.
package com.aliyun.qupai.editor;

import android.content.Context;

public interface AliyunIVodCompose {

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();
        void onUploadFailed(String code, String message);
        void onUploadProgress(long uploadedSize, long totalSize);
        void onUploadRetry(String code, String message);
        void onUploadRetryResume();
        void onUploadTokenExpired();
    }

    int init(Context context);
    int compose(String configPath, String outputPath, AliyunIComposeCallBack callback);
    int cancelCompose();
    int uploadImageWithVod(String imagePath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback);
    int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callback);
    void release();
}
