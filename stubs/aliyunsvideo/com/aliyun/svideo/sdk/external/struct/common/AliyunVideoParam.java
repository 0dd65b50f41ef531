// Stand-in for the Aliyun short-video SDK (svideo): output settings of an edit or compose.
package com.aliyun.svideo.sdk.external.struct.common;

import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class AliyunVideoParam {
    private int frameRate;
    private int gop;
    private int crf;
    private VideoQuality videoQuality = VideoQuality.HD;
    private VideoDisplayMode scaleMode = VideoDisplayMode.SCALE;
    private float scaleRate = 1f;
    private int outputWidth;
    private int outputHeight;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;

    public int getFrameRate() { return frameRate; }
    public int getGop() { return gop; }
    public int getCrf() { return crf; }
    public VideoQuality getVideoQuality() { return videoQuality; }
    public VideoDisplayMode getScaleMode() { return scaleMode; }
    public float getScaleRate() { return scaleRate; }
    public int getOutputWidth() { return outputWidth; }
    public int getOutputHeight() { return outputHeight; }
    public VideoCodecs getVideoCodec() { return videoCodec; }

    public static class Builder {
        private final AliyunVideoParam p = new AliyunVideoParam();

        public Builder frameRate(int v) { p.frameRate = v; return this; }
        public Builder gop(int v) { p.gop = v; return this; }
        public Builder crf(int v) { p.crf = v; return this; }
        public Builder videoQuality(VideoQuality v) { p.videoQuality = v; return this; }
        public Builder scaleMode(VideoDisplayMode v) { p.scaleMode = v; return this; }
        public Builder scaleRate(float v) { p.scaleRate = v; return this; }
        public Builder outputWidth(int v) { p.outputWidth = v; return this; }
        public Builder outputHeight(int v) { p.outputHeight = v; return this; }
        public Builder videoCodec(VideoCodecs v) { p.videoCodec = v; return this; }
        public AliyunVideoParam build() { return p; }
    }
}
