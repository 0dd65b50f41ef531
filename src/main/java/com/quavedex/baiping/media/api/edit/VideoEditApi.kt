/*
 * Declares the editing player's operations in one contract: preview setup and playback control,
 * time-range effects such as repeat, rate and blur, filters, MV, music and dubbing, overlays such
 * as watermarks, animations and stickers, and composing to an output path. Many effects come as
 * add or apply calls with matching remove or delete calls, and separate last-apply id queries
 * exist for filters, music and MV.
 */
package com.quavedex.baiping.media.api.edit

import android.content.Context
import android.graphics.Paint
import android.view.SurfaceView
import android.view.TextureView

import com.aliyun.editor.AudioEffectType
import com.aliyun.editor.EffectType
import com.aliyun.editor.TimeEffectType
import com.aliyun.log.struct.AliyunLogInfo
import com.aliyun.qupai.editor.AliyunIComposeCallBack
import com.aliyun.qupai.editor.AliyunPasterManager
import com.aliyun.qupai.editor.AliyunPasterRender
import com.aliyun.qupai.editor.OnAnimationFilterRestored
import com.aliyun.svideo.sdk.external.struct.AliyunIClipConstructor
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.effect.ActionBase
import com.aliyun.svideo.sdk.external.struct.effect.EffectBean
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter
import com.aliyun.svideo.sdk.external.struct.effect.EffectPicture
import com.aliyun.svideo.sdk.external.struct.effect.TransitionBase
import com.aliyun.svideo.sdk.internal.project.AliyunIProjectInfo
import java.io.IOException

interface VideoEditApi {


    //绘制
    fun draw(time: Long)

    // region 编辑播放器基础操作

    fun onDestroy()

    /**
     * Takes the SurfaceView and the Context together and reports the outcome as an Int code.
     */
    fun init(surfaceView: SurfaceView, context: Context): Int

    fun setDisplayView(surfaceView: SurfaceView): Int

    /**
     * Overload of the SurfaceView variant, so the preview can also target a TextureView.
     */
    fun setDisplayView(textureView: TextureView): Int

    fun applyBlurBackground(streamId: Int, startTimeMills: Long, durationMills: Long, blurRadius: Float)

    /**
     * Removal needs the streamId used when applying plus a separate id, since applyBlurBackground
     * returns nothing.
     */
    fun deleteBlurBackground(streamId: Int, id: Int)

    fun setTransition(index: Int, transition: TransitionBase)

    /**
     * Map form keyed by index, which sets several transitions in one call.
     */
    fun setTransition(transitions: Map<Int, TransitionBase>)

    fun seek(time: Long)

    fun getClipStartTime(clipIndex: Int): Long

    /**
     * Acts on a range given as a start plus a duration, the same shape that rate takes below.
     */
    fun repeat(times: Int, startTimeMills: Long, durationMills: Long, needOriginDuration: Boolean)


    /**
     * 设置声音大小
     */
    fun setVolume(volume: Int)


    fun rate(rate: Float, startTimeMills: Long, durationMills: Long, needOriginDuration: Boolean)


    fun getCurrentPlayPosition(): Long

    fun getCurrentStreamPosition(): Long

    /**
     * Exposed as a property, and duration further down is a separate property.
     */
    val streamDuration: Long

    fun setDisplayMode(mode: VideoDisplayMode): Int

    fun setFillBackgroundColor(color: Int)

    fun obtainCanvasController(context: Context, w: Int, h: Int)

    /**
     * 预览播放
     */
    fun play(): Int

    fun pause()

    fun stop()

    fun resume()

    fun replay()

    fun applySourceChange()

    /**
     * Returns the current time effect type; time effects are removed by id through
     * deleteTimeEffect.
     */
    fun getTimeEffect(): TimeEffectType

    fun setOutputPath(path: String)

    fun getFilterLastApplyId(): Int

    fun applyFilter(effect: EffectBean)

    fun getPaintLastApply(): Paint

    fun setAnimationRestoredListener(li: OnAnimationFilterRestored)

    fun addAnimationFilter(filter: EffectFilter)

    fun removeAnimationFilter(filter: EffectFilter)

    fun clearAllAnimationFilter()

    fun getMusicLastApplyId(): Int

    /**
     * The Throws annotation marks IOException as checked for Java callers, who must catch or
     * declare it.
     */
    @Throws(IOException::class)
    fun applyMusic(effect: EffectBean)

    fun applyMusicWeight(id: Int, weight: Int)

    /**
     * Same id and weight shape as applyMusicWeight, applied to the mix weight instead.
     */
    fun applyMusicMixWeight(id: Int, weight: Int)

    fun removeMusic(effect: EffectBean)

    fun getVideoWidth(): Int

    fun getVideoHeight(): Int

    /**
     * A property, while the paused state is read through a method.
     */
    val isPlaying: Boolean

    fun isPaused(): Boolean

    fun getMVLastApplyId(): Int

    fun applyMV(effect: EffectBean)

    // endregion

    // region 涂鸦操作

    fun getPasterRender(): AliyunPasterRender

    // endregion

    // region 字幕添加

    fun createPasterManager(): AliyunPasterManager

    // endregion

    // region 添加水印

    fun applyWaterMark(imgPath: String, sizeX: Float, sizeY: Float, posX: Float, posY: Float)

    /**
     * Takes the same size and position arguments as applyWaterMark, plus a durationUs length.
     */
    fun addTailWaterMark(
        imagePath: String,
        sizeX: Float,
        sizeY: Float,
        posX: Float,
        posY: Float,
        durationUs: Long
    )

    // endregion

    // region 添加动图

    fun addFrameAnimation(action: ActionBase)

    fun removeFrameAnimation(action: ActionBase)

    // endregion

    // region 添加贴纸

    fun addImage(picture: EffectPicture)

    fun removeImage(picture: EffectPicture)

    // endregion

    fun version(): String

    // region 编辑播放器基础操作

    fun removeDub(effect: EffectBean)

    fun applyDub(effect: EffectBean)

    /**
     * Returns nothing, so the outcome can only reach the caller through the given callback.
     */
    fun compose(
        param: AliyunVideoParam,
        outputPath: String,
        callback: AliyunIComposeCallBack
    )

    fun cancelCompose()

    fun invert()

    fun getProjectInfo(): AliyunIProjectInfo

    /**
     * Nullable, so callers must handle a missing log info.
     */
    fun getAliyunLogInfo(): AliyunLogInfo?

    fun getRotation(): Int

    val duration: Long

    fun setMonitorSurfaceChange(monitor: Boolean)

    fun audioEffect(id: Int, type: AudioEffectType, weight: Int)

    fun removeAudioEffect(id: Int, type: AudioEffectType)

    fun denoise(id: Int, needDenoise: Boolean)

    /**
     * Resets by effect type rather than by id, and returns an Int code.
     */
    fun resetEffect(effectType: EffectType): Int

    fun saveEffectToLocal()

    /**
     * Nullable like getAliyunLogInfo, so callers must check the result before use.
     */
    fun getSourcePartManager(): AliyunIClipConstructor?

    fun setAudioSilence(silence: Boolean)

    fun isAudioSilence(): Boolean

    fun deleteTimeEffect(id: Int)

    // endregion
}
