// Stand-in for the Aliyun short-video SDK (svideo). No decoder here: the player reads the file's size and
// length, and its position follows the clock while it plays. Callbacks come on the main thread.
package com.aliyun.svideo.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.duanqu.transcode.NativeParser;

public class AliyunSVideoPlayerCreator {

    public static AliyunISVideoPlayer createPlayer() {
        return new Player();
    }

    static class Player implements AliyunISVideoPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private PlayerCallback callback;
        private long durationUs;
        private long baseUs;
        private long playingSince = -1;

        public void init(Context context) { }
        public void setPlayerCallback(PlayerCallback callback) { this.callback = callback; }
        public void setDisplay(Surface surface) { }
        public void setDisplaySize(int width, int height) { }

        public void setSource(String path) {
            NativeParser parser = new NativeParser();
            parser.init(path);
            int w = toInt(parser.getValue(NativeParser.VIDEO_WIDTH));
            int h = toInt(parser.getValue(NativeParser.VIDEO_HEIGHT));
            durationUs = toInt(parser.getValue(NativeParser.VIDEO_DURATION)) * 1000L;
            main.post(() -> {
                if (callback == null) return;
                if (w > 0 && h > 0) callback.onDataSize(w, h); else callback.onError(-1);
            });
        }

        public void start() { baseUs = 0; resume(); }
        public void pause() { baseUs = getCurrentPosition(); playingSince = -1; }
        public void resume() { if (playingSince < 0) playingSince = SystemClock.elapsedRealtime(); }
        public void stop() { pause(); }
        public void release() { callback = null; }
        public void seek(long timeMs) { baseUs = timeMs * 1000; if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime(); }

        /**
         * The position stops at the duration, but this stub never sends onPlayComplete, unlike the
         * SDK player, which reports the end of playback.
         */
        public long getCurrentPosition() {
            long pos = baseUs + (playingSince < 0 ? 0 : (SystemClock.elapsedRealtime() - playingSince) * 1000);
            return durationUs > 0 ? Math.min(pos, durationUs) : pos;
        }

        public void draw(long timeMs) { }

        public long getDuration() { return durationUs; }

        private static int toInt(String s) {
            try { return Integer.parseInt(s); } catch (NumberFormatException e) { return 0; }
        }
    }
}
