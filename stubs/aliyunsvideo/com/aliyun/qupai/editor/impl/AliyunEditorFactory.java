// Stand-in for the Aliyun short-video SDK (svideo). No renderer: the editor reads the project file named by
// the uri (clips, output size), keeps the chosen effects, lets its position follow the clock while playing
// (microseconds), and exports by copying the first clip (see AliyunVodCompose).
package com.aliyun.qupai.editor.impl;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import com.aliyun.editor.AudioEffectType;
import com.aliyun.editor.EditorCallBack;
import com.aliyun.editor.EffectType;
import com.aliyun.editor.TimeEffectType;
import com.aliyun.log.struct.AliyunLogInfo;
import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.AliyunIEditor;
import com.aliyun.qupai.editor.AliyunPasterManager;
import com.aliyun.qupai.editor.AliyunPasterRender;
import com.aliyun.qupai.editor.OnAnimationFilterRestored;
import com.aliyun.svideo.sdk.external.struct.AliyunIClipConstructor;
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.effect.ActionBase;
import com.aliyun.svideo.sdk.external.struct.effect.EffectBean;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.effect.EffectPicture;
import com.aliyun.svideo.sdk.external.struct.effect.TransitionBase;
import com.aliyun.svideo.sdk.internal.project.AliyunIProjectInfo;
import com.aliyun.svideo.sdk.internal.project.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AliyunEditorFactory {

    public static AliyunIEditor creatAliyunEditor(Uri uri, EditorCallBack callback) {
        return new Editor(uri, callback);
    }

    static class Editor implements AliyunIEditor {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final String configPath;
        private final EditorCallBack callback;
        private Project project;
        private final List<EffectFilter> animationFilters = new ArrayList<>();
        private EffectBean filter;
        private int filterId;
        private boolean silence;
        private long baseUs;
        private long playingSince = -1;
        private boolean started;
        private AliyunVodCompose compose;

        Editor(Uri uri, EditorCallBack callback) {
            this.configPath = uri == null ? null : uri.getPath();
            this.callback = callback;
        }

        private Project project() {
            if (project == null) project = Project.read(configPath);
            if (project == null) project = new Project();
            return project;
        }

        public void setMonitorSurfaceChange(boolean monitor) { }

        /**
         * Nothing is drawn to the surface; init returns -1 when the project file gives no clips,
         * and otherwise posts onDataReady to the main thread and returns 0.
         */
        public int init(SurfaceView surfaceView, Context context) {
            if (project().clips.isEmpty()) return -1;
            main.post(() -> { if (callback != null) callback.onDataReady(); });
            return 0;
        }

        public int setDisplayMode(VideoDisplayMode mode) { return 0; }
        public int setDisplayView(SurfaceView surfaceView) { return 0; }
        public int setDisplayView(TextureView textureView) { return 0; }
        public int play() { started = true; baseUs = 0; playingSince = SystemClock.elapsedRealtime(); return 0; }
        public void replay() { play(); }
        public void seek(long time) { baseUs = time; if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime(); }
        public void draw(long time) { }
        public void pause() { baseUs = getCurrentPlayPosition(); playingSince = -1; }
        public void resume() { if (playingSince < 0) playingSince = SystemClock.elapsedRealtime(); started = true; }
        public void stop() { pause(); baseUs = 0; started = false; }

        public long getCurrentStreamPosition() { return getCurrentPlayPosition(); }
        /**
         * No frames are decoded: the position is baseUs plus the clock time since play or resume,
         * in microseconds, so seek(2000000) and then 500 ms of playing gives 2500000, capped at
         * the duration; past the end isPlaying stays true and onEnd never fires, unlike the SDK's
         * player.
         */
        public long getCurrentPlayPosition() {
            long pos = baseUs + (playingSince < 0 ? 0 : (SystemClock.elapsedRealtime() - playingSince) * 1000);
            return Math.min(pos, getDuration());
        }
        public long getStreamDuration() { return getDuration(); }
        public long getDuration() { return project().durationMs() * 1000; }
        public boolean isPlaying() { return playingSince >= 0; }
        public boolean isPaused() { return started && playingSince < 0; }
        public int getVideoWidth() { return project().outputWidth; }
        public int getVideoHeight() { return project().outputHeight; }
        public int getRotation() { return 0; }
        public boolean isAudioSilence() { return silence; }
        public void setAudioSilence(boolean silence) { this.silence = silence; }
        public void setVolume(int volume) { }
        public void setFillBackgroundColor(int color) { }
        /**
         * Effects are only kept or counted here (filterId rises on each call) and never rendered.
         */
        public void applyFilter(EffectBean effect) { filter = effect; filterId++; }
        public void applyMV(EffectBean effect) { }
        public void applyWaterMark(String imgPath, float sizeX, float sizeY, float posX, float posY) { }
        public void addImage(EffectPicture picture) { }
        public void removeImage(EffectPicture picture) { }
        public void addAnimationFilter(EffectFilter filter) { if (filter != null) animationFilters.add(filter); }
        public void addFrameAnimation(ActionBase action) { }
        public void removeFrameAnimation(ActionBase action) { }
        public void removeAnimationFilter(EffectFilter filter) { animationFilters.remove(filter); }
        public void clearAllAnimationFilter() { animationFilters.clear(); }
        public void applyMusic(EffectBean effect) { }
        public void applyDub(EffectBean effect) { }
        public void removeMusic(EffectBean effect) { }
        public void removeDub(EffectBean effect) { }
        public int getFilterLastApplyId() { return filterId; }
        public int getMusicLastApplyId() { return 0; }
        public int getMVLastApplyId() { return 0; }
        public Paint getPaintLastApply() { return new Paint(); }
        public void applyMusicMixWeight(int id, int weight) { }
        public void applyMusicWeight(int id, int weight) { }
        public void denoise(int id, boolean needDenoise) { }
        public AliyunPasterManager createPasterManager() { return new AliyunPasterManager(); }
        public AliyunPasterRender getPasterRender() { return new AliyunPasterRender(); }
        public void obtainCanvasController(Context context, int w, int h) { }
        public void onDestroy() { stop(); }
        public void setTransition(int index, TransitionBase transition) { }
        public void setTransition(Map<Integer, TransitionBase> transitions) { }
        public void setAnimationRestoredListener(OnAnimationFilterRestored listener) { }
        public String version() { return "stand-in"; }
        public AliyunLogInfo getAliyunLogInfo() { return new AliyunLogInfo(); }
        public void setOutputPath(String path) { }
        public void rate(float rate, long startTimeMills, long durationMills, boolean needOriginDuration) { }
        public void repeat(int times, long startTimeMills, long durationMills, boolean needOriginDuration) { }
        public void invert() { }
        public void deleteTimeEffect(int id) { }
        public void addTailWaterMark(String imagePath, float sizeX, float sizeY, float posX, float posY, long durationUs) { }
        public int resetEffect(EffectType effectType) { return 0; }
        public long getClipStartTime(int clipIndex) {
            long t = 0;
            List<Project.Clip> clips = project().clips;
            for (int i = 0; i < clipIndex && i < clips.size(); i++) t += clips.get(i).endTime - clips.get(i).startTime;
            return t * 1000;
        }
        /**
         * Null here, where the SDK returns a clip manager.
         */
        public AliyunIClipConstructor getSourcePartManager() { return null; }
        public AliyunIProjectInfo getProjectInfo() { return project(); }
        public TimeEffectType getTimeEffect() { return TimeEffectType.TIME_EFFECT_TYPE_NONE; }
        public void applySourceChange() { }
        public void saveEffectToLocal() { }
        public void applyBlurBackground(int streamId, long startTimeMills, long durationMills, float blurRadius) { }
        public void deleteBlurBackground(int streamId, int id) { }

        /**
         * Export ignores param and every applied effect; a negative result from
         * AliyunVodCompose.compose is reported through onComposeError(-1).
         */
        public void compose(AliyunVideoParam param, String outputPath, AliyunIComposeCallBack callback) {
            compose = new AliyunVodCompose();
            if (compose.compose(configPath, outputPath, callback) < 0) callback.onComposeError(-1);
        }

        public void audioEffect(int id, AudioEffectType type, int weight) { }
        public void removeAudioEffect(int id, AudioEffectType type) { }
        public void cancelCompose() { if (compose != null) compose.cancelCompose(); }
    }
}
