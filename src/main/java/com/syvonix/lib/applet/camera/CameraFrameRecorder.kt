/*
 * Passes camera frames from the caller to the applet's JavaScript side on a dedicated looper
 * thread. pushFrame posts each frame as a message to RecorderHandler. With a V8 engine the handler
 * injects the bytes into an engine buffer; otherwise it appends them to a temp cache file and
 * queues a temp URL for that slice in pendingFrames. requestFrame takes one queued URL on a
 * background thread and sends it to the cameraFrameListener subscription. start must run before
 * pushFrame, and stop posts a marker message that releases the buffer, closes the stream and quits
 * the looper.
 */
package com.syvonix.lib.applet.camera

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.StatFs
import com.syvonix.lib.applet.api.ApiDispatcher
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.modules.ext.ResourceStrings
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.service.j2v8.J2V8AsyncEngine
import com.syvonix.lib.applet.service.j2v8.J2V8Engine
import com.syvonix.lib.applet.utils.FinFileResourceUtil
import com.syvonix.lib.applet.utils.MainHandler
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingDeque
import kotlin.concurrent.thread
import org.json.JSONObject

internal class CameraFrameRecorder(private val activity: FinAppHomeActivity, private val event: String) {

    private var running = false
    private var handler: Handler? = null
    @Volatile
    private var stream: FileOutputStream? = null
    private var cacheFile: File? = null
    /**
     * Free bytes on the data partition, sampled once in start; the cache file is capped at half of
     * this value.
     */
    private var availableBytes = 0L
    /**
     * Largest frame size seen so far in V8 mode; the engine buffer is created again only when a
     * frame exceeds it in either dimension.
     */
    private var frameWidth = 0
    private var frameHeight = 0
    /**
     * Engine kind captured in start; it decides whether start opens a cache file and whether
     * pushFrame sizes the engine buffer.
     */
    private var useV8 = false

    fun start() {
        if (running) return
        useV8 = activity.finAppletContainer.getRuntime().getAppService().isV8Engine
        if (!useV8) {
            val file = FinFileResourceUtil.getTempFinFile(activity, "cameraframe.tmp")
            // The file is opened in append mode, so removing any leftover makes the offsets
            // computed by the handler start from zero for this session.
            if (file.exists()) file.delete()
            stream = FileOutputStream(file, true)
            cacheFile = file
            val dir = Environment.getDataDirectory()
            availableBytes = StatFs(dir.absolutePath).availableBytes
            pendingFrames.clear()
        }
        running = true
        // handler is assigned later on the worker thread, so frames pushed before that find a null
        // handler and are not posted.
        startWorkerThread()
    }

    fun pushFrame(rawFrame: ByteArray, width: Int, height: Int) {
        if (useV8) {
            val engine = activity.finAppletContainer.getRuntime().getAppService().jsEngine as J2V8Engine
            // Grow the shared buffer only when a larger frame arrives
            if (width > frameWidth || height > frameHeight) {
                // Four bytes per pixel: a 640x480 frame reserves 1,228,800 bytes.
                engine.createBigDataBuffer(width * height * 4)
                frameWidth = width
                frameHeight = height
            }
        }
        handler?.obtainMessage()?.run {
            obj = rawFrame
            data = Bundle().apply {
                putInt("width", width)
                putInt("height", height)
                putInt("deviceOrientation", ResourceStrings.getDeviceOrientation(activity))
            }
            sendToTarget()
        }
    }

    fun requestFrame(callback: ICallback?) {
        thread {
            // Naps up to ten times for 200 ms (about two seconds) while the queue is empty; take
            // below then blocks until an entry exists regardless.
            for (i in 0 until 10) {
                if (pendingFrames.isEmpty()) {
                    Thread.sleep(200L)
                }
            }
            val task = pendingFrames.take()
            val runAction = JSONObject().apply {
                put("url", task.first)
                put("width", task.second)
                put("height", task.third)
            }
            subscribeFrameListener(runAction)

            activity.runOnUiThread {
                // Only a DispatchCallback that is not yet finished receives the result; a null
                // callback, as the handler passes, gets nothing.
                if (callback is ICallback) {
                    if (callback is ApiDispatcher.DispatchCallback) {
                        if (!callback.isFinished()) {
                            callback.onSuccess(apiOk("cameraFrameListenerRemove"))
                        }
                    }
                }
            }
        }
    }

    private fun subscribeFrameListener(params: JSONObject) {
        activity.runOnUiThread {
            activity.subscribeHandler("cameraFrameListener", params.toString(), 0, null)
        }
    }

    /**
     * URL, width and height of each cached frame; the worker thread adds entries and each
     * requestFrame call removes one.
     */
    private val pendingFrames = LinkedBlockingDeque<Triple<String, Int, Int>>()

    private inner class RecorderHandler(loop: Looper) : Handler(loop) {
        override fun handleMessage(message: Message) {
            // arg1 == -1 is the stop signal sent by stop()
            if (message.arg1 == -1) {
                // Messages are handled in order, so this runs after every frame message posted
                // before stop.
                if (activity.finAppletContainer.getRuntime().getAppService().isV8Engine) {
                    (activity.finAppletContainer.getRuntime().getAppService().jsEngine as J2V8AsyncEngine).releaseBigDataBuffer()
                }
                stream?.let {
                    stream = null
                    it.close()
                }
                handler?.let {
                    handler = null
                    it.looper.quit()
                }
                return
            }
            val data = message.obj as? ByteArray
            val orientation = message.data.getInt("deviceOrientation")
            val width = message.data.getInt("width")
            val height = message.data.getInt("height")

            if (activity.finAppletContainer.getRuntime().getAppService().isV8Engine) {
                if (data != null) {
                    injectFrameToEngine(data, width, height)
                }
            } else {
                // The cache file may use at most half of the free space on the data partition
                if ((cacheFile?.length() ?: 0L) >= availableBytes / 2) {
                    val runAction = JSONObject().apply {
                        put("errMsg", "$event:fail frame cache is up to limit")
                    }
                    // The frame is not written, and the listener gets an errMsg instead of a URL.
                    subscribeFrameListener(runAction)
                    return
                }

                if (data != null) {
                    stream?.write(data)
                    stream?.flush()

                    val file = cacheFile ?: return
                    val length = file.length()
                    // Start of this frame in the file: after two 1000-byte frames the length is
                    // 2000, so the second frame's skip is 1000.
                    val skipSize = length - data.size
                    val path = FinFileResourceUtil.createTempUrl(
                        file,
                        "skip" to skipSize.toString(),
                        "length" to data.size.toString(),
                        "deviceOrientation" to orientation.toString(),
                        "originWidth" to width.toString(),
                        "originHeight" to height.toString(),
                        "width" to width.toString(),
                        "height" to height.toString(),
                        "event" to event
                    )
                    pendingFrames.put(Triple(path, width, height))
                    // Only the first frame in the file triggers a delivery; later frames wait in
                    // the queue for further requestFrame calls.
                    if (skipSize == 0L) {
                        requestFrame(null)
                    }
                }
            }
        }
    }

    fun isRunning(): Boolean = running

    fun stop() {
        handler?.obtainMessage()?.run {
            arg1 = -1
            sendToTarget()
        }
        running = false
        // The cache file is deleted one second later on the main thread, independent of when the
        // worker handles the stop message.
        MainHandler.getHandler().postDelayed({ cacheFile?.delete() }, 1000L)
    }

    private fun injectFrameToEngine(data: ByteArray?, width: Int, height: Int) {
        val engine = activity.finAppletContainer.getRuntime().getAppService().jsEngine as J2V8AsyncEngine
        if (data != null) {
            engine.injectBigDataBuffer("camera", data, width, height)
        }
    }

    private fun startWorkerThread() {
        thread {
            // prepare must run before myLooper on this thread; loop blocks until the stop message
            // quits it.
            Looper.prepare()
            Looper.myLooper()?.run {
                handler = RecorderHandler(this)
                Looper.loop()
            }
        }
    }
}
