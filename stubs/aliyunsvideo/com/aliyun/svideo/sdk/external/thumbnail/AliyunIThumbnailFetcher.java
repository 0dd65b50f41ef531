// Stand-in for the Aliyun short-video SDK (svideo): takes frames of a video (or project) at given times.
package com.aliyun.svideo.sdk.external.thumbnail;

import android.graphics.Bitmap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {
    enum CropMode { TOP, Mediate, BOTTOM }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap frameBitmap, long timestamp);
        void onError(int errorCode);
    }

    int addVideoSource(String path, long startTimeMills, long endTimeMills, long overlapDurationMills);
    int addImageSource(String path, long durationMills, long overlapDurationMills);
    int fromConfigJson(String path);
    int setParameters(int width, int height, CropMode mode, VideoDisplayMode scaleMode, int cacheSize);
    int requestThumbnailImage(long[] time, OnThumbnailCompletion callback);
    /** Total length in milliseconds. */
    long getTotalDuration();
    void release();
}
