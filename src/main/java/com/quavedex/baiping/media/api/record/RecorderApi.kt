/*
 * Declares the recording controls the app calls: preview display, capture settings such as GOP,
 * quality, zoom, focus and light, recording start and stop, clip deletion, photos, face tracking
 * and callbacks. RecorderManager implements it over an Aliyun recorder. The mode setters feed
 * getVideoWidth and getVideoHeight, which work out an output size from two integer codes.
 */
package com.quavedex.baiping.media.api.record

import android.view.SurfaceView

import com.aliyun.recorder.supply.AliyunIClipManager
import com.aliyun.recorder.supply.RecordCallback
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo
import com.qu.preview.callback.OnFrameCallBack
import com.qu.preview.callback.OnTextureIdCallBack

interface RecorderApi {

    fun setMediaInfo(mediaInfo: MediaInfo)
    val clipManager: AliyunIClipManager
    fun setGop(gop: Int)
    fun setVideoQuality(videoQuality: VideoQuality)
    fun setVideoFlipH(flip: Boolean)
    fun setDisplayView(preview: SurfaceView)
    fun startPreview()
    fun stopPreview()
    fun applyFilter(filter: EffectFilter)
    fun applyBeauty(level: Int)
    fun switchCamera()
    fun switchLight()
    // 手电筒
    fun isLightOpen(): Boolean
    fun setLightType(type: FlashType)
    fun setZoom(rate: Float)
    fun setFocusMode(mode: Int)
    fun setFocus(xRatio: Float, yRatio: Float)
    fun setRate(rate: Float)
    fun setMute(isMute: Boolean)
    fun setBeautyStatus(open: Boolean)
    fun startRecording()
    fun stopRecording()
    /**
     * Returns an Int from the underlying recorder's finish call rather than through a callback; in
     * RecorderManager it runs on the caller's thread.
     */
    fun finishingRecording(): Int
    fun cancelRecording()
    fun setRotation(angle: Int)
    fun needFaceTrackInternal(need: Boolean)
    fun setFaceTrackInternalModelPath(path: String)
    fun setFaceTrackInternalMaxFaceCount(count: Int)
    fun setRecordCallback(callback: RecordCallback)
    fun resizePreviewSize(width: Int, height: Int)
    fun setTakePicturePreview(previewAfterPicture: Boolean)
    fun setOutputPath(videoPath: String)
    fun setOnFrameCallback(callback: OnFrameCallBack)
    fun setOnTextureIdCallback(callback: OnTextureIdCallBack)
    fun takePhoto(needBitmap: Boolean)

    // 删除上一段
    fun deleteLastPart()
    fun release()
    /**
     * Both modes are integer codes, and RecorderManager only stores them and reads them back in
     * getVideoWidth and getVideoHeight.
     */
    fun setResolutionMode(resolutionMode: Int)
    fun setRatioMode(ratioMode: Int)
    fun getRatioMode(): Int

    fun getVideoWidth(): Int
    fun getVideoHeight(): Int
}
