/*
 * Records audio and video into one file: two encoders share a RecorderState and write into a
 * Muxer. prepare must run first, on a thread with a Looper, and creates both encoders. start opens
 * a muxer on a temporary file next to the target and starts both encoders. stop asks each encoder
 * to stop and then drops it. StopTask releases the muxer, then either renames the temporary file
 * to the target or deletes it.
 */
package com.syvonix.lib.applet.camera.recorder

import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.syvonix.lib.applet.camera.recorder.audio.AudioEncoder
import com.syvonix.lib.applet.camera.recorder.video.VideoEncoder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class Recorder {
    companion object {
    }

    /**
     * Shared by both encoders and cleared on every start, so one recording's progress does not
     * carry into the next.
     */
    private val state = RecorderState()
    private var audioEncoder: AudioEncoder? = null
    private var videoEncoder: VideoEncoder? = null
    private var muxer: Muxer? = null
    private var handler: Handler? = null
    private var outputFile: File? = null
    /**
     * Set at the end of start and subtracted by StopTask from the stop time to get the length in
     * milliseconds.
     */
    private var startTime: Long = 0

    fun prepare(
        onAudioConfig: AudioEncoder.ConfigCallback,
        onVideoConfig: VideoEncoder.ConfigCallback,
        onPrepared: Function1<Recorder, Unit>,
    ) {
        // The calling thread must have a Looper; without one the !! throws before any encoder
        // exists.
        handler = Handler(Looper.myLooper()!!)

        audioEncoder = AudioEncoder(state)
        videoEncoder = VideoEncoder(state)
        // Each flag object goes both to its encoder's callback and to the shared PrepareCallback,
        // so both hold the same references.
        val isAudioPrepared = Ref.BooleanRef()
        val isVideoPrepared = Ref.BooleanRef()
        val callback = PrepareCallback(
            this,
            isAudioPrepared,
            isVideoPrepared,
            onPrepared
        )
        audioEncoder?.prepare(
            AudioPrepareCallback(
                isAudioPrepared,
                callback,
                onAudioConfig
            )
        )
        videoEncoder?.prepare(
            VideoPrepareCallback(
                isVideoPrepared,
                callback,
                onVideoConfig
            )
        )
    }

    fun start(output: File, onStart: Function1<Surface, Unit>) {
        // The encoders exist only between prepare and the next stop, which nulls them, so each new
        // recording needs a fresh prepare.
        if (audioEncoder == null || videoEncoder == null) {
            throw IllegalStateException("You must call prepare before call start")
        }
        outputFile = output
        // Data goes to a sibling file first, so "/rec/a.mp4" becomes "/rec/a.mp4.tmp". It reaches
        // the requested name only if StopTask keeps it.
        val tmpOutputFile = File("${output.absolutePath}.tmp")
        muxer = Muxer(tmpOutputFile)
        state.reset()
        audioEncoder?.start(muxer!!)
        videoEncoder?.start(
            muxer!!, onStart
        )
        startTime = System.currentTimeMillis()
    }

    fun stop(onStop: ((File) -> Unit)?) {
        // The same flag and time objects go to each per-encoder callback and to StopCallback,
        // whose StopTask checks both times.
        val isAudioStopped = Ref.BooleanRef()
        val isVideoStopped = Ref.BooleanRef()
        val audioTime = Ref.LongRef()
        val videoTime = Ref.LongRef()
        val callback = StopCallback(
            this,
            isAudioStopped,
            isVideoStopped,
            audioTime,
            videoTime,
            onStop
        )
        audioEncoder?.stop(
            AudioStopCallback(
                audioTime,
                isAudioStopped,
                callback
            )
        )
        audioEncoder = null
        videoEncoder?.stop(VideoStopCallback(videoTime, isVideoStopped, callback))
        videoEncoder = null
    }

    @NBSInstrumented
    internal class PrepareTask(
        private val recorder: Recorder,
        private val onPrepared: Function1<Recorder, Unit>,
    ) : Runnable {
        @Transient
        @JvmField
        var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

        override fun run() {
            NBSRunnableInstrumentation.preRunMethod(this)
            onPrepared(recorder)
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

    @NBSInstrumented
    internal class StopTask(
        private val recorder: Recorder,
        private val audioTime: Ref.LongRef,
        private val videoTime: Ref.LongRef,
        private val onStop: Function1<File, Unit>?,
    ) : Runnable {
        @Transient
        @JvmField
        var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

        override fun run() {
            NBSRunnableInstrumentation.preRunMethod(this)
            // Read before the finally block below clears the muxer reference.
            val output = recorder.muxer!!.getFile()
            var success = false
            try {
                recorder.muxer?.stop()
                recorder.muxer?.release()
                success = true
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                recorder.muxer = null
            }
            // Started at 10,000 ms and stopped at 11,500 ms gives 1,500, which is under the limit,
            // so the temporary file is deleted.
            val duration = System.currentTimeMillis() - recorder.startTime
            // keep the file only if it lasted at least two seconds and both tracks got data
            if (success && duration >= 2000 && audioTime.element > 0 && videoTime.element > 0) {
                output.renameTo(recorder.outputFile!!)
            } else {
                output.delete()
            }
            // The target path is reported whether or not the file was kept. It is then cleared so
            // the next start sets a new one.
            onStop?.invoke(recorder.outputFile!!)
            recorder.outputFile = null
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

}
