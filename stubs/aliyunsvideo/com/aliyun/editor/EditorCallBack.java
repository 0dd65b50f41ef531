// Stand-in for the Aliyun short-video SDK (svideo): events of the editor's player.
package com.aliyun.editor;

public interface EditorCallBack {
    void onEnd(int state);
    void onError(int errorCode);
    int onCustomRender(int srcTextureID, int width, int height);
    int onTextureRender(int srcTextureID, int width, int height);
    void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);
    void onDataReady();
}
