package com.quavedex.baiping.moduleh5.page.qrscan.camera

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import java.io.IOException

/**
 * 相机管理：打开后置相机并预览到扫码页的 SurfaceView，按需把一帧预览交给解码线程；
 * 可开关闪光灯，可暂停扫码（选图时），暂停期间不再请求预览帧。
 */
@Suppress("DEPRECATION")
class CameraManager(private val context: Context) {
    private var camera: Camera? = null
    private var previewing = false
    private var scanPaused = false

    val isOpen: Boolean
        @Synchronized get() = camera != null

    /** Size of the preview frames handed to the decoder, known once the driver is open. */
    var previewWidth = 0
        private set
    var previewHeight = 0
        private set

    @Synchronized
    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        var theCamera = camera
        if (theCamera == null) {
            theCamera = openBackCamera() ?: throw IOException("Camera.open() failed to return object from driver")
            camera = theCamera
        }
        theCamera.setPreviewDisplay(holder)
        theCamera.setDisplayOrientation(90)
        val size = theCamera.parameters.previewSize
        previewWidth = size?.width ?: 0
        previewHeight = size?.height ?: 0
    }

    private fun openBackCamera(): Camera? {
        val count = Camera.getNumberOfCameras()
        if (count == 0) return null
        val info = Camera.CameraInfo()
        for (i in 0 until count) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return Camera.open(i)
        }
        // No back camera: the first one (front) is used.
        return Camera.open(0)
    }

    @Synchronized
    fun closeDriver() {
        stopPreview()
        camera?.release()
        camera = null
    }

    @Synchronized
    fun startPreview() {
        val theCamera = camera ?: return
        if (!previewing) {
            theCamera.startPreview()
            previewing = true
        }
    }

    @Synchronized
    fun stopPreview() {
        val theCamera = camera ?: return
        if (previewing) {
            theCamera.stopPreview()
            previewing = false
        }
    }

    /** Turns the torch on or off; ignored without a camera or a torch. */
    @Synchronized
    fun setTorch(on: Boolean) {
        val theCamera = camera ?: return
        val parameters = theCamera.parameters
        val modes = parameters.supportedFlashModes ?: return
        val mode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        if (modes.contains(mode)) {
            parameters.flashMode = mode
            theCamera.parameters = parameters
        }
    }

    @Synchronized
    fun setScanPause(pause: Boolean) {
        scanPaused = pause
    }

    @Synchronized
    fun isScanPaused(): Boolean = scanPaused

    /**
     * Asks for one preview frame; it arrives on [handler] as message [message] with the frame
     * bytes as obj and the preview size as arg1/arg2. While paused, an empty frame (no bytes)
     * comes after 300 ms instead, so the decode loop goes on without decoding.
     */
    @Synchronized
    fun requestPreviewFrame(handler: Handler, message: Int) {
        val theCamera = camera ?: return
        if (!previewing) return
        if (scanPaused) {
            handler.sendMessageDelayed(handler.obtainMessage(message, 0, 0, null), 300L)
            return
        }
        theCamera.setOneShotPreviewCallback { data, _ ->
            handler.obtainMessage(message, previewWidth, previewHeight, data).sendToTarget()
        }
    }
}
