// Stand-in for the Aliyun short-video SDK (svideo): preview player events.
package com.aliyun.svideo.player;

public interface PlayerCallback {
    void onPlayComplete();
    void onDataSize(int dataWidth, int dataHeight);
    void onError(int code);
}
