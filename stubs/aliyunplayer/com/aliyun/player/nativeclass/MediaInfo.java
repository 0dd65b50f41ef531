// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry here serves: only the members the app calls.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private int duration;
    private final List<Thumbnail> thumbnailList = new ArrayList<>();

    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public List<Thumbnail> getThumbnailList() { return thumbnailList; }
}
