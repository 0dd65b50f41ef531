// Stand-in for the Aliyun short-video SDK (svideo): a video clip of a project (times in ms).
package com.aliyun.svideo.sdk.external.struct.common;

public class AliyunVideoClip extends AliyunClip {
    public static class Builder {
        private final AliyunVideoClip c = new AliyunVideoClip();

        public Builder source(String v) { c.source = v; return this; }
        public Builder startTime(long v) { c.startTime = v; return this; }
        public Builder endTime(long v) { c.endTime = v; return this; }
        public AliyunVideoClip build() { return c; }
    }
}
