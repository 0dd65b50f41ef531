// Stand-in for the Aliyun short-video SDK (svideo): the video cutter.
package com.aliyun.crop.supply;

import com.aliyun.crop.struct.CropParam;

public interface AliyunICrop {
    int setCropParam(CropParam param);
    int startCrop();
    int startCropAudio(String inputPath, String outputPath, long startTimeUs, long endTimeUs);
    void setCropCallback(CropCallback callback);
    void cancel();
    void dispose();
    /** Duration in microseconds. */
    long getVideoDuration(String path);
    void setUseHW(boolean hw);
}
