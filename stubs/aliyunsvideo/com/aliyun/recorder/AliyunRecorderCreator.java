// Stand-in for the Aliyun short-video SDK (svideo). No camera and no encoder here: the recorder keeps the
// parts' durations by the clock (start .. stop), finish writes an empty output file, and a photo is a blank
// frame of the output size. Callbacks come on the main thread.
package com.aliyun.recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import com.qu.preview.callback.OnFrameCallBack;
import com.qu.preview.callback.OnTextureIdCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliyunRecorderCreator {

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder();
    }

    static class ClipManager implements AliyunIClipManager {
        final List<Integer> parts = new ArrayList<>();
        int max = Integer.MAX_VALUE;
        int min = 0;

        public void setMaxDuration(int maxDuration) { max = maxDuration; }
        public int getMaxDuration() { return max; }
        public void setMinDuration(int minDuration) { min = minDuration; }
        public int getMinDuration() { return min; }
        public int getDuration() { int t = 0; for (int p : parts) t += p; return t; }
        public int getPartCount() { return parts.size(); }
        public void deletePart() { if (!parts.isEmpty()) parts.remove(parts.size() - 1); }
        public void deleteAllPart() { parts.clear(); }
    }

    static class Recorder implements AliyunIRecorder {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ClipManager clips = new ClipManager();
        private RecordCallback callback;
        private MediaInfo mediaInfo = new MediaInfo();
        private String outputPath;
        private long startedAt = -1;

        public void setMediaInfo(MediaInfo mediaInfo) { this.mediaInfo = mediaInfo; }
        public AliyunIClipManager getClipManager() { return clips; }
        public void setGop(int gop) { }
        public void setVideoQuality(VideoQuality quality) { }
        public void setVideoFlipH(boolean flip) { }
        public void setDisplayView(SurfaceView view) { }
        public void startPreview() {
            post(() -> { if (callback != null) { callback.onInitReady(); callback.onDrawReady(); } });
        }
        public void stopPreview() { }
        public void applyFilter(EffectFilter filter) { }
        public void setBeautyLevel(int level) { }
        public int switchCamera() { return 0; }
        public void setLight(FlashType type) { }
        public void setZoom(float rate) { }
        public void setFocusMode(int mode) { }
        public void setFocus(float xRatio, float yRatio) { }
        public void setRate(float rate) { }
        public void setMute(boolean mute) { }
        public void setBeautyStatus(boolean open) { }

        public synchronized void startRecording() {
            startedAt = SystemClock.elapsedRealtime();
        }

        /**
         * This stub never sends onMaxDuration, whereas the SDK reports reaching the maximum
         * through that callback. Instead, a take that would pass the maximum is cut to the room
         * left: with a 15000 ms maximum and 12000 ms already recorded, a 5000 ms take is stored as
         * a 3000 ms part.
         */
        public synchronized void stopRecording() {
            if (startedAt < 0) return;
            int room = clips.max == Integer.MAX_VALUE ? Integer.MAX_VALUE : clips.max - clips.getDuration();
            final int part = (int) Math.min(SystemClock.elapsedRealtime() - startedAt, room);
            startedAt = -1;
            clips.parts.add(part);
            post(() -> {
                if (callback == null) return;
                callback.onProgress(part);
                callback.onComplete(true, part);
            });
        }

        public int finishRecording() {
            final String path = outputPath;
            try {
                File f = new File(path);
                if (f.getParentFile() != null) f.getParentFile().mkdirs();
                f.createNewFile();
            } catch (Exception e) {
                post(() -> { if (callback != null) callback.onError(-1); });
                return -1;
            }
            post(() -> { if (callback != null) callback.onFinish(path); });
            return 0;
        }

        public void cancelRecording() { startedAt = -1; }
        public void setRotation(int rotation) { }
        public void needFaceTrackInternal(boolean need) { }
        public void setFaceTrackInternalModelPath(String path) { }
        public void setFaceTrackInternalMaxFaceCount(int count) { }
        public void setRecordCallBack(RecordCallback callback) { this.callback = callback; }
        public void resizePreviewSize(int width, int height) { }
        public void setTakePicturePreview(boolean preview) { }
        public void setOutputPath(String path) { this.outputPath = path; }
        public void setOnFrameCallback(OnFrameCallBack callback) { }
        public void setOnTextureIdCallback(OnTextureIdCallBack callback) { }

        public void takePhoto(boolean needBitmap) {
            int w = Math.max(1, mediaInfo.getVideoWidth());
            int h = Math.max(1, mediaInfo.getVideoHeight());
            final Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            post(() -> { if (callback != null) callback.onPictureBack(frame); });
        }

        public void destroy() { callback = null; }

        private void post(Runnable r) { main.post(r); }
    }
}
