// Stand-in for the Aliyun short-video SDK (svideo): what to cut from a video (times in microseconds).
package com.aliyun.crop.struct;

import android.graphics.Rect;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class CropParam {
    private String inputPath;
    private String outputPath;
    private int outputWidth;
    private int outputHeight;
    private Rect cropRect;
    private long startTime;
    private long endTime;
    private VideoDisplayMode scaleMode = VideoDisplayMode.SCALE;
    private int frameRate;
    private int gop;
    private VideoQuality quality = VideoQuality.HD;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;
    private int fillColor;
    private int crf;

    public String getInputPath() { return inputPath; }
    public void setInputPath(String v) { inputPath = v; }
    public String getOutputPath() { return outputPath; }
    public void setOutputPath(String v) { outputPath = v; }
    public int getOutputWidth() { return outputWidth; }
    public void setOutputWidth(int v) { outputWidth = v; }
    public int getOutputHeight() { return outputHeight; }
    public void setOutputHeight(int v) { outputHeight = v; }
    public Rect getCropRect() { return cropRect; }
    public void setCropRect(Rect v) { cropRect = v; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long v) { startTime = v; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long v) { endTime = v; }
    public VideoDisplayMode getScaleMode() { return scaleMode; }
    public void setScaleMode(VideoDisplayMode v) { scaleMode = v; }
    public int getFrameRate() { return frameRate; }
    public void setFrameRate(int v) { frameRate = v; }
    public int getGop() { return gop; }
    public void setGop(int v) { gop = v; }
    public VideoQuality getQuality() { return quality; }
    public void setQuality(VideoQuality v) { quality = v; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
    public void setVideoCodec(VideoCodecs v) { videoCodec = v; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int v) { fillColor = v; }
    public int getCrf() { return crf; }
    public void setCrf(int v) { crf = v; }
}
