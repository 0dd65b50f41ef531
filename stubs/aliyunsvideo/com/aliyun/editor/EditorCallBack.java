// Stand-in for the Aliyun short-video SDK (svideo): events of the editor's player.
package com.aliyun.editor;

// An abstract class, as in the SDK: mNeedRenderCallback tells which render callbacks the player makes
// (0 none, 1 onCustomRender, 2 onTextureRender).
public abstract class EditorCallBack {
    public int mNeedRenderCallback = 0;
    public abstract void onEnd(int state);
    public abstract void onError(int errorCode);
    public abstract int onCustomRender(int srcTextureID, int width, int height);
    public abstract int onTextureRender(int srcTextureID, int width, int height);
    public abstract void onPlayProgress(long currentPlayTime, long currentStreamPlayTime);
    public abstract void onDataReady();
}
