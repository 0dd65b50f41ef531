// Stand-in for the Aliyun short-video SDK (svideo): the recorded parts of one video (durations in ms).
package com.aliyun.recorder.supply;

public interface AliyunIClipManager {
    void setMaxDuration(int maxDuration);
    int getMaxDuration();
    void setMinDuration(int minDuration);
    int getMinDuration();
    /** Total duration of the recorded parts. */
    int getDuration();
    int getPartCount();
    void deletePart();
    void deleteAllPart();
}
