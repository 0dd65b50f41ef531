// Stand-in for the Aliyun short-video SDK (svideo): base of a source clip.
package com.aliyun.svideo.sdk.external.struct.common;

public class AliyunClip {
    protected String source;
    protected long startTime;
    protected long endTime;

    public String getSource() { return source; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
}
