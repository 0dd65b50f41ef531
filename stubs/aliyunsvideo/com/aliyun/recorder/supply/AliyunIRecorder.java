// Stand-in for the Aliyun short-video SDK (svideo): the camera recorder.
package com.aliyun.recorder.supply;

import android.view.SurfaceView;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import com.qu.preview.callback.OnFrameCallBack;
import com.qu.preview.callback.OnTextureIdCallBack;

public interface AliyunIRecorder {
    void setMediaInfo(MediaInfo mediaInfo);
    AliyunIClipManager getClipManager();
    void setGop(int gop);
    void setVideoQuality(VideoQuality quality);
    void setVideoFlipH(boolean flip);
    void setDisplayView(SurfaceView view);
    void startPreview();
    void stopPreview();
    void applyFilter(EffectFilter filter);
    void setBeautyLevel(int level);
    int switchCamera();
    void setLight(FlashType type);
    void setZoom(float rate);
    void setFocusMode(int mode);
    void setFocus(float xRatio, float yRatio);
    void setRate(float rate);
    void setMute(boolean mute);
    void setBeautyStatus(boolean open);
    void startRecording();
    void stopRecording();
    int finishRecording();
    void cancelRecording();
    void setRotation(int rotation);
    void needFaceTrackInternal(boolean need);
    void setFaceTrackInternalModelPath(String path);
    void setFaceTrackInternalMaxFaceCount(int count);
    void setRecordCallBack(RecordCallback callback);
    void resizePreviewSize(int width, int height);
    void setTakePicturePreview(boolean preview);
    void setOutputPath(String path);
    void setOnFrameCallback(OnFrameCallBack callback);
    void setOnTextureIdCallback(OnTextureIdCallBack callback);
    void takePhoto(boolean needBitmap);
    void destroy();
}
