// Stand-in for the Aliyun short-video SDK (svideo): preview player of a local video.
package com.aliyun.svideo.player;

import android.content.Context;
import android.view.Surface;

public interface AliyunISVideoPlayer {
    void init(Context context);
    void setPlayerCallback(PlayerCallback callback);
    void setDisplay(Surface surface);
    void setDisplaySize(int width, int height);
    void setSource(String path);
    void start();
    void pause();
    void resume();
    void stop();
    void release();
    /** Seek to a time in milliseconds. */
    void seek(long timeMs);
    /** Position in microseconds. */
    long getCurrentPosition();
    /** Draws the frame at a time in milliseconds (while paused). */
    void draw(long timeMs);
    /** Duration in microseconds. */
    long getDuration();
}
