// Stand-in for the Aliyun short-video SDK (svideo): a filter (or animated effect) read from a resource folder.
package com.aliyun.svideo.sdk.external.struct.effect;

public class EffectFilter extends EffectBean {
    private long startTime;
    private long duration;

    public EffectFilter(String path) { setPath(path); }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
