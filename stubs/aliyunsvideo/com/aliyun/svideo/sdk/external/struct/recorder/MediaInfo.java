// Stand-in for the Aliyun short-video SDK (svideo): the recorder's output settings.
package com.aliyun.svideo.sdk.external.struct.recorder;

import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

public class MediaInfo {
    private int fps;
    private int videoWidth;
    private int videoHeight;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;

    public int getFps() { return fps; }
    public void setFps(int fps) { this.fps = fps; }
    public int getVideoWidth() { return videoWidth; }
    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }
    public int getVideoHeight() { return videoHeight; }
    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
    public void setVideoCodec(VideoCodecs videoCodec) { this.videoCodec = videoCodec; }
}
