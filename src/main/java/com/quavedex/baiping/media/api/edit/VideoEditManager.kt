/*
 * Wraps one Aliyun short-video editor behind the VideoEditApi interface, so callers depend on that
 * interface rather than on the editor type. Each override forwards straight to a single editor
 * built when the class is constructed, and none of them adds a check, a conversion or state of its
 * own. Preview (surface, play, seek), effects (filters, pastes, music, watermarks), time effects
 * and final composition all reach that one editor. Call order, threading and the handling of bad
 * arguments are therefore decided entirely by the editor, not here.
 */
package com.quavedex.baiping.media.api.edit

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.view.SurfaceView
import android.view.TextureView

import com.aliyun.editor.AudioEffectType
import com.aliyun.editor.EditorCallBack
import com.aliyun.editor.EffectType
import com.aliyun.editor.TimeEffectType
import com.aliyun.log.struct.AliyunLogInfo
import com.aliyun.qupai.editor.AliyunIComposeCallBack
import com.aliyun.qupai.editor.AliyunIEditor
import com.aliyun.qupai.editor.AliyunPasterManager
import com.aliyun.qupai.editor.AliyunPasterRender
import com.aliyun.qupai.editor.OnAnimationFilterRestored
import com.aliyun.qupai.editor.impl.AliyunEditorFactory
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

/**
 * The uri and callback are not kept as properties; they are only handed to the factory when the
 * editor is built.
 */
class VideoEditManager(uri: Uri, callback: EditorCallBack) : VideoEditApi {

    /**
     * Created eagerly in the constructor and never reassigned, so every method below acts on this
     * one editor for the lifetime of the wrapper.
     */
    private val api: AliyunIEditor = AliyunEditorFactory.creatAliyunEditor(uri, callback)

    override fun setMonitorSurfaceChange(monitor: Boolean) = api.setMonitorSurfaceChange(monitor)

    override fun init(surfaceView: SurfaceView, context: Context) = api.init(surfaceView, context)

    override fun setDisplayMode(mode: VideoDisplayMode) = api.setDisplayMode(mode)

    override fun setDisplayView(surfaceView: SurfaceView) = api.setDisplayView(surfaceView)

    override fun setDisplayView(textureView: TextureView) = api.setDisplayView(textureView)

    override fun play() = api.play()

    override fun replay() = api.replay()

    override fun seek(time: Long) = api.seek(time)

    override fun draw(time: Long) = api.draw(time)

    override fun pause() = api.pause()

    override fun resume() = api.resume()

    override fun stop() = api.stop()

    /**
     * Kotlin property syntax here calls the editor's Java getter, and the return type is inferred
     * from it.
     */
    override fun getCurrentStreamPosition() = api.currentStreamPosition

    override fun getCurrentPlayPosition() = api.currentPlayPosition

    /**
     * Declared as a property in the interface, so the getter asks the editor again on each read
     * and caches nothing.
     */
    override val streamDuration get() = api.streamDuration

    override val duration get() = api.duration

    override val isPlaying get() = api.isPlaying

    override fun isPaused() = api.isPaused

    override fun getVideoWidth() = api.videoWidth

    override fun getVideoHeight() = api.videoHeight

    override fun getRotation() = api.rotation

    override fun isAudioSilence() = api.isAudioSilence

    /**
     * Needs a block body because an assignment is not an expression in Kotlin, so it cannot use
     * the expression form the other setters use.
     */
    override fun setAudioSilence(silence: Boolean) { api.isAudioSilence = silence }

    override fun setVolume(volume: Int) = api.setVolume(volume)

    override fun setFillBackgroundColor(color: Int) = api.setFillBackgroundColor(color)

    override fun applyFilter(effect: EffectBean) = api.applyFilter(effect)

    override fun applyMV(effect: EffectBean) = api.applyMV(effect)

    override fun applyWaterMark(imgPath: String, sizeX: Float, sizeY: Float, posX: Float, posY: Float)
            = api.applyWaterMark(imgPath, sizeX, sizeY, posX, posY)

    override fun addImage(picture: EffectPicture) = api.addImage(picture)

    override fun removeImage(picture: EffectPicture) = api.removeImage(picture)

    override fun addAnimationFilter(filter: EffectFilter) = api.addAnimationFilter(filter)

    override fun addFrameAnimation(action: ActionBase) = api.addFrameAnimation(action)

    override fun removeFrameAnimation(action: ActionBase) = api.removeFrameAnimation(action)

    override fun removeAnimationFilter(filter: EffectFilter) = api.removeAnimationFilter(filter)

    override fun clearAllAnimationFilter() = api.clearAllAnimationFilter()

    /**
     * Kotlin does not check exceptions, so this annotation is what lets Java callers catch the
     * IOException that the editor's applyMusic may throw.
     */
    @Throws(IOException::class)
    override fun applyMusic(effect: EffectBean) = api.applyMusic(effect)

    override fun applyDub(effect: EffectBean) = api.applyDub(effect)

    override fun removeMusic(effect: EffectBean) = api.removeMusic(effect)

    override fun removeDub(effect: EffectBean) = api.removeDub(effect)

    override fun getFilterLastApplyId() = api.filterLastApplyId

    override fun getMusicLastApplyId() = api.musicLastApplyId

    override fun getMVLastApplyId() = api.getMVLastApplyId()

    /**
     * The explicit non-null return type makes Kotlin check the editor's platform-typed result, so
     * a null fails here instead of later in the caller.
     */
    override fun getPaintLastApply(): Paint = api.paintLastApply

    override fun applyMusicMixWeight(id: Int, weight: Int) = api.applyMusicMixWeight(id, weight)

    override fun applyMusicWeight(id: Int, weight: Int) = api.applyMusicWeight(id, weight)

    override fun denoise(id: Int, needDenoise: Boolean) = api.denoise(id, needDenoise)

    /**
     * The same non-null check applies here. Methods without a declared type instead pass on the
     * editor's platform type unchecked.
     */
    override fun createPasterManager(): AliyunPasterManager = api.createPasterManager()

    override fun getPasterRender(): AliyunPasterRender = api.pasterRender

    override fun obtainCanvasController(context: Context, w: Int, h: Int) = api.obtainCanvasController(context, w, h)

    /**
     * Only forwards teardown. This wrapper still holds the editor reference afterward, so later
     * calls still reach the destroyed editor.
     */
    override fun onDestroy() = api.onDestroy()

    override fun setTransition(index: Int, transition: TransitionBase) = api.setTransition(index, transition)

    /**
     * The map is passed through as given, with no copy or validation of its keys.
     */
    override fun setTransition(transitions: Map<Int, TransitionBase>) = api.setTransition(transitions)

    override fun setAnimationRestoredListener(li: OnAnimationFilterRestored) = api.setAnimationRestoredListener(li)

    /**
     * The declared String return type adds the same null check on the version text.
     */
    override fun version(): String = api.version()

    override fun getAliyunLogInfo() = api.aliyunLogInfo

    override fun setOutputPath(path: String) = api.setOutputPath(path)

    /**
     * The start and duration arguments are forwarded as given. Any range check against the clip
     * length is left to the editor.
     */
    override fun rate(rate: Float, startTimeMills: Long, durationMills: Long, needOriginDuration: Boolean) = api.rate(rate, startTimeMills, durationMills, needOriginDuration)

    override fun repeat(times: Int, startTimeMills: Long, durationMills: Long, needOriginDuration: Boolean) = api.repeat(times, startTimeMills, durationMills, needOriginDuration)

    override fun invert() = api.invert()

    override fun deleteTimeEffect(id: Int) = api.deleteTimeEffect(id)

    /**
     * The tail length is in microseconds while the other time arguments in this class are in
     * milliseconds. No conversion happens here, so callers must pass the unit each method expects.
     */
    override fun addTailWaterMark(imagePath: String, sizeX: Float, sizeY: Float, posX: Float, posY: Float, durationUs: Long)
            = api.addTailWaterMark(imagePath, sizeX, sizeY, posX, posY, durationUs)

    override fun resetEffect(effectType: EffectType) = api.resetEffect(effectType)

    override fun getClipStartTime(clipIndex: Int) = api.getClipStartTime(clipIndex)

    override fun getSourcePartManager() = api.sourcePartManager

    /**
     * Both this call and getTimeEffect below are non-null checked by their declared return types.
     */
    override fun getProjectInfo(): AliyunIProjectInfo = api.projectInfo

    override fun getTimeEffect(): TimeEffectType = api.timeEffect

    override fun applySourceChange() = api.applySourceChange()

    override fun saveEffectToLocal() = api.saveEffectToLocal()

    override fun applyBlurBackground(streamId: Int, startTimeMills: Long, durationMills: Long, blurRadius: Float)
            = api.applyBlurBackground(streamId, startTimeMills, durationMills, blurRadius)

    override fun deleteBlurBackground(streamId: Int, id: Int) =  api.deleteBlurBackground(streamId, id)

    /**
     * The output path and callback are passed straight to the editor. Progress and completion
     * reach the caller only through that callback.
     */
    override fun compose(param: AliyunVideoParam, outputPath: String, callback: AliyunIComposeCallBack)
            = api.compose(param, outputPath, callback)

    override fun audioEffect(id: Int, type: AudioEffectType, weight: Int) = api.audioEffect(id, type, weight)

    override fun removeAudioEffect(id: Int, type: AudioEffectType) = api.removeAudioEffect(id, type)

    /**
     * Forwards cancellation of a compose started through the method above. This class tracks
     * nothing about whether one is running.
     */
    override fun cancelCompose() = api.cancelCompose()
}
