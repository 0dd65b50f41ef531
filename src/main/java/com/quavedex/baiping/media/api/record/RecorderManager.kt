/*
 * Wraps one Aliyun recorder and forwards each call to it, keeping three pieces of local state: the
 * light flag, the resolution mode and the ratio mode. Preview start and stop, zoom, recording
 * start and stop, and destroy are queued on one background thread. Every other call runs on the
 * caller's thread, so a direct call can overtake queued ones. The two modes only feed
 * getVideoWidth and getVideoHeight; the recorder itself is sized through resizePreviewSize.
 * release must come last, since it shuts the queue down.
 */
package com.quavedex.baiping.media.api.record

import android.content.Context
import android.view.SurfaceView

import com.aliyun.recorder.AliyunRecorderCreator
import com.aliyun.recorder.supply.AliyunIClipManager
import com.aliyun.recorder.supply.AliyunIRecorder
import com.aliyun.recorder.supply.RecordCallback
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo
import com.qu.preview.callback.OnFrameCallBack
import com.qu.preview.callback.OnTextureIdCallBack

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RecorderManager(context: Context) : RecorderApi {

    private var mRecorder: AliyunIRecorder
    /**
     * Tracked here, not read back from the recorder; switchCamera, switchLight and setLightType
     * are its only writers.
     */
    private var isOpenLight = false
    /**
     * Owned by this instance alone and shut down in release.
     */
    private val mThreadPoolExecutor: ExecutorService
    private var mResolutionMode = 0
    private var mRatioMode = 0

    init {
        // 默认 720P
        mResolutionMode = 3
        mRecorder = AliyunRecorderCreator.getRecorderInstance(context)
        mThreadPoolExecutor = Executors.newSingleThreadExecutor()
    }

    override fun setMediaInfo(mediaInfo: MediaInfo) {
        mRecorder.setMediaInfo(mediaInfo)
    }

    override val clipManager: AliyunIClipManager get() {
        return mRecorder.clipManager
    }

    override fun setGop(gop: Int) {
        mRecorder.setGop(gop)
    }

    override fun setVideoQuality(videoQuality: VideoQuality) {
        mRecorder.setVideoQuality(videoQuality)
    }

    override fun getRatioMode(): Int {
        return mRatioMode
    }

    override fun setVideoFlipH(flip: Boolean) {
        mRecorder.setVideoFlipH(flip)
    }

    override fun setDisplayView(preview: SurfaceView) {
        mRecorder.setDisplayView(preview)
    }

    override fun startPreview() {
        // Queued on a single background thread, so this returns before the recorder acts. Queued
        // calls run one at a time in the order they were made.
        mThreadPoolExecutor.execute {
            mRecorder.startPreview()
        }
    }

    override fun stopPreview() {
        mThreadPoolExecutor.execute {
            mRecorder.stopPreview()
        }
    }

    override fun applyFilter(filter: EffectFilter) {
        mRecorder.applyFilter(filter)
    }

    override fun applyBeauty(level: Int) {
        mRecorder.setBeautyLevel(level)
    }

    override fun switchCamera() {
        mRecorder.switchCamera()
        // Only the flag is cleared here and no setLight call is made, so isLightOpen returns false
        // after every switch.
        isOpenLight = false
    }

    override fun switchLight() {
        // Flips the flag first, then sends TORCH or OFF to match it, so two calls in a row bring
        // the light back to where it started.
        isOpenLight = !isOpenLight
        val type = if (isOpenLight) {
            FlashType.TORCH
        } else {
            FlashType.OFF
        }
        mRecorder.setLight(type)
    }

    override fun isLightOpen(): Boolean {
        return isOpenLight
    }

    override fun setLightType(type: FlashType) {
        // Any type other than OFF counts as open, so isLightOpen returns true and the next
        // switchLight sends OFF.
        isOpenLight = when (type) {
            FlashType.OFF -> false
            else -> true
        }
        mRecorder.setLight(type)
    }

    override fun setZoom(rate: Float) {
        mThreadPoolExecutor.execute {
            mRecorder.setZoom(rate)
        }
    }

    override fun setFocusMode(mode: Int) {
        mRecorder.setFocusMode(mode)
    }

    override fun setFocus(xRatio: Float, yRatio: Float) {
        mRecorder.setFocus(xRatio, yRatio)
    }

    override fun setRate(rate: Float) {
        mRecorder.setRate(rate)
    }

    override fun setMute(isMute: Boolean) {
        mRecorder.setMute(isMute)
    }

    override fun setBeautyStatus(open: Boolean) {
        mRecorder.setBeautyStatus(open)
    }

    override fun startRecording() {
        mThreadPoolExecutor.execute {
            mRecorder.startRecording()
        }
    }

    override fun stopRecording() {
        mThreadPoolExecutor.execute {
            mRecorder.stopRecording()
        }
    }

    override fun finishingRecording(): Int {
        // Not queued: it runs at once on the caller's thread, so it can reach the recorder before
        // a stopRecording queued just earlier.
        return mRecorder.finishRecording()
    }

    override fun cancelRecording() {
        mRecorder.cancelRecording()
    }

    override fun setRotation(angle: Int) {
        mRecorder.setRotation(angle)
    }

    override fun needFaceTrackInternal(need: Boolean) {
        mRecorder.needFaceTrackInternal(need)
    }

    override fun setFaceTrackInternalModelPath(path: String) {
        mRecorder.setFaceTrackInternalModelPath(path)
    }

    override fun setFaceTrackInternalMaxFaceCount(count: Int) {
        mRecorder.setFaceTrackInternalMaxFaceCount(count)
    }

    override fun setRecordCallback(callback: RecordCallback) {
        mRecorder.setRecordCallBack(callback)
    }

    override fun resizePreviewSize(width: Int, height: Int) {
        // Negative sizes are ignored, while zero passes through to the recorder.
        if (width < 0 || height < 0) {
            return
        }
        mRecorder.resizePreviewSize(width, height)
        // A fresh MediaInfo with fixed 60 fps, hardware H.264 and the new size is passed through
        // setMediaInfo. mResolutionMode and mRatioMode stay unchanged, so getVideoWidth and
        // getVideoHeight do not follow this size.
        val mediaInfo = MediaInfo()
        mediaInfo.setFps(60)
        mediaInfo.setVideoWidth(width)
        mediaInfo.setVideoHeight(height)
        mediaInfo.setVideoCodec(VideoCodecs.H264_HARDWARE)
        setMediaInfo(mediaInfo)
    }

    override fun setTakePicturePreview(previewAfterPicture: Boolean) {
        mRecorder.setTakePicturePreview(previewAfterPicture)
    }

    override fun setOutputPath(videoPath: String) {
        mRecorder.setOutputPath(videoPath)
    }

    override fun setOnFrameCallback(callback: OnFrameCallBack) {
        mRecorder.setOnFrameCallback(callback)
    }

    override fun setOnTextureIdCallback(callback: OnTextureIdCallBack) {
        mRecorder.setOnTextureIdCallback(callback)
    }

    override fun takePhoto(needBitmap: Boolean) {
        mRecorder.takePhoto(needBitmap)
    }

    override fun deleteLastPart() {
        // The clip manager is fetched from the recorder on each call instead of being cached.
        val mClipManager = mRecorder.clipManager
        mClipManager.deletePart()
    }

    override fun release() {
        // destroy is queued behind any pending recorder work, and shutdown still lets it run. Any
        // later queued call, such as startPreview, is rejected by the executor with
        // RejectedExecutionException.
        mThreadPoolExecutor.execute {
            mRecorder.destroy()
        }
        mThreadPoolExecutor.shutdown()
    }

    override fun setResolutionMode(resolutionMode: Int) {
        // Only stored; nothing is sent to the recorder.
        mResolutionMode = resolutionMode
    }

    override fun setRatioMode(ratioMode: Int) {
        mRatioMode = ratioMode
    }

    // 分辨率模式：0 = 360P, 1 = 480P, 2 = 540P, 3 = 720P
    override fun getVideoWidth(): Int {
        // Unknown codes fall back to 540, so mode 7 gives a width of 540.
        return when (mResolutionMode) {
            0 -> 360
            1 -> 480
            2 -> 540
            3 -> 720
            else -> 540
        }
    }

    // 比例模式：0 -> 4/3, 2 -> 16/9, CUSTOM_RATIO_MODE_4_3 -> 3/4, 其余与宽相同
    override fun getVideoHeight(): Int {
        // Integer math truncates: at 480 wide, ratio 2 gives 480*16/9 = 853. At the default 720
        // wide, ratio 2 gives 1280, ratio 0 gives 960 and ratio 4 gives 540.
        return when (mRatioMode) {
            2 -> getVideoWidth() * 16 / 9
            0 -> getVideoWidth() * 4 / 3
            CUSTOM_RATIO_MODE_4_3 -> getVideoWidth() * 3 / 4
            else -> getVideoWidth()
        }
    }

    companion object {
        const val CUSTOM_RATIO_MODE_4_3 = 4
    }
}
