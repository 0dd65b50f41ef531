/*
 * Manages the back camera behind a SurfaceView by keeping a start request apart from the running
 * preview. The request is set by startCameraPreview and cleared by stopCameraPreview;
 * surfaceCreated honours it, and surfaceDestroyed stops the preview but keeps it, so the preview
 * resumes when the surface returns. release stops and frees the camera so a later start reopens
 * it. Flash, focus and metering changes edit the camera's parameters and do nothing while no
 * camera is open.
 */
package com.quavedex.basescan.camera

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import com.quavedex.basescan.utils.LogUtils
import com.quavedex.basescan.utils.Utils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shows the back camera's preview. The camera opens on the first startCameraPreview; the preview
 * itself starts once the surface exists, and each start is reported to the delegates (the scan
 * managers arm their one-shot frame callback there).
 */
@Suppress("DEPRECATION")
class CameraPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceView(context, attrs), SurfaceHolder.Callback {

    interface Delegate {
        fun onStartPreview()
    }

    var camera: Camera? = null
        private set
    var isPreviewing = false
        private set

    private var mSurfaceCreated = false
    private var mStartRequested = false
    /**
     * Copy-on-write, so a delegate may add or remove delegates from inside onStartPreview without
     * breaking the loop.
     */
    private val mDelegates = CopyOnWriteArrayList<Delegate>()

    init {
        holder.addCallback(this)
    }

    fun addDelegate(delegate: Delegate) {
        if (!mDelegates.contains(delegate)) mDelegates.add(delegate)
    }

    fun removeDelegate(delegate: Delegate) {
        mDelegates.remove(delegate)
    }

    fun startCameraPreview() {
        // Set before opening, so a failed open or a missing surface still leaves the request for
        // surfaceCreated to retry.
        mStartRequested = true
        if (camera == null) {
            camera = try {
                // Camera.open() returns null when the device has no back camera; that and an
                // exception both end the call with no camera.
                Camera.open()
            } catch (e: Exception) {
                LogUtils.e("open camera failed: ${e.message}")
                null
            } ?: return
        }
        // Returns while the surface is missing (surfaceCreated calls back later) or a preview
        // already runs, so repeated calls do not restart it.
        if (!mSurfaceCreated || isPreviewing) return
        val cam = camera ?: return
        try {
            cam.setPreviewDisplay(holder)
            cam.setDisplayOrientation(displayOrientation())
            val params = cam.parameters
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            bestPreviewSize(params)?.let { params.setPreviewSize(it.width, it.height) }
            cam.parameters = params
            cam.startPreview()
            isPreviewing = true
            // Delegates hear of every successful start, including restarts after the surface comes
            // back; on any exception isPreviewing stays false and no delegate is called.
            mDelegates.forEach { it.onStartPreview() }
        } catch (e: Exception) {
            LogUtils.e("start preview failed: ${e.message}")
        }
    }

    fun stopCameraPreview() {
        mStartRequested = false
        val cam = camera ?: return
        try {
            cam.setOneShotPreviewCallback(null)
            cam.stopPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isPreviewing = false
    }

    fun release() {
        stopCameraPreview()
        camera?.release()
        camera = null
    }

    fun openFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
    }

    fun closeFlashLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
    }

    private fun setFlashMode(mode: String) {
        val cam = camera ?: return
        try {
            val params = cam.parameters
            if (params.supportedFlashModes?.contains(mode) == true) {
                params.flashMode = mode
                cam.parameters = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Points focus and metering at the scan box (a rect in this view's pixels).
     */
    fun onScanRectChanged(rect: Rect) {
        val cam = camera ?: return
        if (width == 0 || height == 0 || !isPreviewing) return
        try {
            val params = cam.parameters
            val area = Rect(
                toCameraCoordinate(rect.left, width), toCameraCoordinate(rect.top, height),
                toCameraCoordinate(rect.right, width), toCameraCoordinate(rect.bottom, height)
            )
            // 1000 is the highest area weight the Camera API accepts; areas are set only where the
            // device supports at least one.
            val areas = listOf(Camera.Area(area, 1000))
            if (params.maxNumFocusAreas > 0) params.focusAreas = areas
            if (params.maxNumMeteringAreas > 0) params.meteringAreas = areas
            cam.parameters = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps 0..size onto the camera's -1000..1000 area range in integer math, e.g. 270 in a 1080 px
     * width gives 540000/1080 - 1000 = -500.
     */
    private fun toCameraCoordinate(v: Int, size: Int): Int =
        (v * 2000 / size - 1000).coerceIn(-1000, 1000)

    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (wm.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Sensor orientation minus display rotation, kept in 0..359, e.g. sensor 90 with the
        // display at 90 gives 0 and at 270 gives 180.
        return (info.orientation - degrees + 360) % 360
    }

    private fun bestPreviewSize(params: Camera.Parameters): Camera.Size? {
        val sizes = params.supportedPreviewSizes ?: return null
        if (width == 0 || height == 0) return null
        val portrait = Utils.isPortrait(context)
        // Camera sizes are landscape; compare against the view turned the same way.
        val target = if (portrait) height.toFloat() / width else width.toFloat() / height
        fun diff(s: Camera.Size) = Math.abs(s.width.toFloat() / s.height - target)
        // Takes the widest size whose ratio is within 0.15 of the target, else the nearest ratio;
        // e.g. a 1080x1920 portrait view gives target 1.778, which 1920x1080 matches exactly.
        return sizes.filter { diff(it) < 0.15f }.maxByOrNull { it.width } ?: sizes.minByOrNull { diff(it) }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mSurfaceCreated = true
        if (mStartRequested) startCameraPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mSurfaceCreated = false
        val requested = mStartRequested
        stopCameraPreview()
        // stopCameraPreview clears the request, so it is restored here; a preview that was wanted
        // restarts in the next surfaceCreated.
        mStartRequested = requested
    }
}
