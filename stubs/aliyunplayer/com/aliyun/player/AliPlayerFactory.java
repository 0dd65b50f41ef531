// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer), which no registry here serves: only the members the app calls.
package com.aliyun.player;

import android.content.Context;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    /** Keeps the source and the state machine; it decodes and renders nothing. */
    static class StandInPlayer implements AliPlayer {
        private OnPreparedListener prepared;
        private OnStateChangedListener stateChanged;
        private OnCompletionListener completion;
        private boolean loop;
        private boolean autoPlay;
        private PlayerConfig config = new PlayerConfig();
        private Object source;
        private MediaInfo mediaInfo;
        private int state;

        private void state(int s) {
            state = s;
            if (stateChanged != null) stateChanged.onStateChanged(s);
        }

        @Override public void setOnPreparedListener(OnPreparedListener l) { prepared = l; }
        /**
         * The error listener is dropped, so onError never fires here, unlike the Aliyun player,
         * which reports playback errors through it.
         */
        @Override public void setOnErrorListener(OnErrorListener l) { }
        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { }
        @Override public void setOnStateChangedListener(OnStateChangedListener l) { stateChanged = l; }
        @Override public void setOnCompletionListener(OnCompletionListener l) { completion = l; }
        @Override public void setOnInfoListener(OnInfoListener l) { }
        @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { }
        @Override public void setOnTrackChangedListener(OnTrackChangedListener l) { }
        @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { }
        @Override public void setOnSeiDataListener(OnSeiDataListener l) { }
        @Override public void setLoop(boolean loop) { this.loop = loop; }
        @Override public boolean isLoop() { return loop; }
        @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
        @Override public PlayerConfig getConfig() { return config; }
        @Override public void setConfig(PlayerConfig config) { this.config = config; }
        @Override public void setCacheConfig(CacheConfig cacheConfig) { }
        @Override public void setDisplay(SurfaceHolder holder) { }
        @Override public void redraw() { }
        @Override public void setDataSource(VidAuth vidAuth) { source = vidAuth; }
        @Override public void setDataSource(UrlSource urlSource) { source = urlSource; }

        /**
         * Prepares synchronously on the caller's thread, so onPrepared and the state change to 2
         * fire before prepare() returns, whereas the Aliyun player prepares asynchronously and
         * calls back later.
         */
        @Override public void prepare() {
            if (source == null) return;
            mediaInfo = new MediaInfo();
            state(2);
            if (prepared != null) prepared.onPrepared();
            if (autoPlay) start();
        }

        @Override public void start() { if (state >= 2) state(3); }
        @Override public void pause() { if (state == 3) state(4); }
        @Override public void stop() { if (state >= 2) state(5); }
        @Override public void release() { source = null; mediaInfo = null; state = 0; }
        @Override public MediaInfo getMediaInfo() { return mediaInfo; }
        /**
         * Always 0 here, whereas the Aliyun player reports the loaded media's length.
         */
        @Override public long getDuration() { return 0; }
    }
}
