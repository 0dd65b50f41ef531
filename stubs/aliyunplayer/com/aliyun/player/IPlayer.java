// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry here serves: only the members the app calls.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/** The player: states 0 idle, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completed. */
public interface IPlayer {

    interface OnPreparedListener { void onPrepared(); }
    interface OnErrorListener { void onError(ErrorInfo errorInfo); }
    interface OnLoadingStatusListener { void onLoadingBegin(); void onLoadingProgress(int percent, float netSpeed); void onLoadingEnd(); }
    interface OnStateChangedListener { void onStateChanged(int newState); }
    interface OnCompletionListener { void onCompletion(); }
    interface OnInfoListener { void onInfo(InfoBean infoBean); }
    interface OnRenderingStartListener { void onRenderingStart(); }
    interface OnTrackChangedListener { void onChangedSuccess(TrackInfo trackInfo); void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo); }
    interface OnSeekCompleteListener { void onSeekComplete(); }
    interface OnSeiDataListener { void onSeiData(int type, byte[] data); }

    void setOnPreparedListener(OnPreparedListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnRenderingStartListener(OnRenderingStartListener l);
    void setOnTrackChangedListener(OnTrackChangedListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnSeiDataListener(OnSeiDataListener l);

    void setLoop(boolean loop);
    boolean isLoop();
    void setAutoPlay(boolean autoPlay);
    PlayerConfig getConfig();
    void setConfig(PlayerConfig config);
    void setCacheConfig(CacheConfig cacheConfig);
    void setDisplay(SurfaceHolder holder);
    void redraw();
    void setDataSource(VidAuth vidAuth);
    void setDataSource(UrlSource urlSource);
    void prepare();
    void start();
    void pause();
    void stop();
    void release();
    MediaInfo getMediaInfo();
    long getDuration();
}
