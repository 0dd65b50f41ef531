/*
 * Runs a decode loop between the main thread and a background HandlerThread. The main handler asks
 * the camera for one frame and the decode handler decodes it, then replies with success or
 * failure. Each failure requests the next frame. The state field gates restarts, and
 * quitSynchronously stops the camera and ends the worker thread.
 */
package com.quavedex.baiping.moduleh5.page.qrscan

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.page.qrscan.camera.CameraManager

/**
 * 扫码页主线程 Handler：开始预览，把预览帧交给解码线程；解到码后交给
 * [QrScanActivity.handleDecode] 并停止请求新帧，直到 R.id.restart_preview（结果弹窗关闭）再继续。
 */
class CaptureActivityHandler(
    private val activity: QrScanActivity,
    private val decodeFormats: Collection<BarcodeFormat>?,
    private val characterSet: String?,
    private val cameraManager: CameraManager
) : Handler(Looper.getMainLooper()) {

    /**
     * Started here, before decodeHandler is built on its looper.
     */
    private val decodeThread = HandlerThread("qr-decode").apply { start() }
    private val decodeHandler = object : Handler(decodeThread.looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what != DECODE) return
            val data = msg.obj as? ByteArray
            // A frame with no bytes or a zero size counts as a miss, so the loop asks for another
            // frame. requestPreviewFrame sends exactly this empty frame while scanning is paused.
            val result = if (data != null && msg.arg1 > 0 && msg.arg2 > 0) {
                QRCodeDecoder.decodeFrame(data, msg.arg1, msg.arg2, decodeFormats, characterSet)
            } else null
            if (result != null) {
                this@CaptureActivityHandler.obtainMessage(DECODE_SUCCEEDED, result).sendToTarget()
            } else {
                this@CaptureActivityHandler.sendEmptyMessage(DECODE_FAILED)
            }
        }
    }

    /**
     * Starts as SUCCESS so the restartPreviewAndDecode call in init passes its check and requests
     * the first frame.
     */
    private var state = State.SUCCESS

    private enum class State { PREVIEW, SUCCESS, DONE }

    init {
        cameraManager.startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            R.id.restart_preview -> restartPreviewAndDecode()
            DECODE_SUCCEEDED -> {
                state = State.SUCCESS
                activity.handleDecode(msg.obj as Result)
            }
            DECODE_FAILED -> {
                // Nothing found in that frame: ask for the next one.
                state = State.PREVIEW
                cameraManager.requestPreviewFrame(decodeHandler, DECODE)
            }
        }
    }

    fun quitSynchronously() {
        state = State.DONE
        cameraManager.stopPreview()
        decodeThread.quit()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            // continue
        }
        // Drops replies already queued from the decode thread so that handleDecode is not run
        // after quitting.
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
    }

    private fun restartPreviewAndDecode() {
        // Acts only after a success, so a restart message during a running loop or after quitting
        // adds no second frame request.
        if (state == State.SUCCESS) {
            state = State.PREVIEW
            cameraManager.requestPreviewFrame(decodeHandler, DECODE)
        }
    }

    companion object {
        private const val DECODE = 1
        private const val DECODE_SUCCEEDED = 2
        private const val DECODE_FAILED = 3
    }
}
