/*
 * Runs barcode scanning over a camera preview by arming the camera's one-shot preview callback.
 * Each delivered frame first drives the dark-environment light prompt. While scanning is on, the
 * frame is rotated in portrait, given the scan box's rect and decoded on the thread pool by a
 * ProcessDataTask. A failed decode re-arms the callback for the next frame, while a hit passes its
 * text to the result callback and arms nothing, so frames stop until startDecode runs again.
 * setPreviewView and setScanBoxView must be called before any other method, since both views are
 * lateinit.
 */
package com.quavedex.basescan.barcode

import android.graphics.Rect
import android.hardware.Camera
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.View
import com.quavedex.basescan.camera.CameraPreviewView
import com.quavedex.basescan.utils.LogUtils
import com.quavedex.basescan.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 二维码扫描管理器
 */
class ScanQRCodeManager : ScanQRCodeInterface, Camera.PreviewCallback {
    private lateinit var mScanBoxView: ScanBoxView
    private lateinit var mPreviewView: CameraPreviewView
    private var mDecoder: BaseDecoder = ZXingDecoder()
    private val mAmbientBrightnessManager = AmbientBrightnessManager()
    private val mMainHandler = Handler(Looper.getMainLooper())
    /**
     * Checked both when arming the callback and when a frame arrives; false stops both.
     */
    private val mIsScanning = AtomicBoolean(false)
    /**
     * The single decode in flight; while it is pending or running, newly delivered frames are
     * dropped.
     */
    private var mProcessDataTask: ProcessDataTask? = null
    private var mScanResultCallback: (String) -> Unit = {}
    /**
     * Posted 200 ms after startDecode to arm the callback once preview has had time to start.
     */
    private val mSetOneShootPreviewCallback = Runnable {
        setOneShootPreviewCallback()
    }

    /**
     * Arms the callback whenever the preview view reports that preview has started, covering the
     * case where startDecode found preview stopped.
     */
    private val mPreviewDelegate = object : CameraPreviewView.Delegate {
        override fun onStartPreview() {
            setOneShootPreviewCallback()
        }
    }

    private val mCamera: Camera?
        get() = mPreviewView.camera

    /**
     * 是否处理环境亮度
     */
    private var mIsHandleBrightness = true

    override fun setPreviewView(previewView: CameraPreviewView) {
        mPreviewView = previewView
        previewView.addDelegate(mPreviewDelegate)
    }

    override fun openLight() {
        // With the torch on, frames look bright, so brightness checks stop and the light prompt
        // stays as it is until the user turns the light off.
        mIsHandleBrightness = false
        mPreviewView.openFlashLight()
    }

    override fun closeLight() {
        mPreviewView.closeFlashLight()
    }

    override fun startPreview() {
        mPreviewView.startCameraPreview()
    }

    override fun stopPreview() {
        mPreviewView.stopCameraPreview()
    }

    override fun setScanBoxView(scanBoxView: ScanBoxView) {
        mScanBoxView = scanBoxView
        scanBoxView.setLightClickListener {
            mScanBoxView.updateLightStatus(it)
            // it is the new light state from the box's toggle; turning off resumes brightness
            // checks and hides the prompt until a dark frame shows it again.
            if (it) {
                openLight()
            } else {
                closeLight()
                mIsHandleBrightness = true
                mScanBoxView.showLightView(false)
            }
        }
        scanBoxView.setRectChangedListener {
            mPreviewView.onScanRectChanged(it)
        }
    }

    override fun setDecoder(decoder: BaseDecoder) {
        mDecoder = decoder
    }

    override fun startDecode() {
        mIsHandleBrightness = true
        // Removed before being added so that a repeated startDecode leaves one registration.
        mPreviewView.removeDelegate(mPreviewDelegate)
        mPreviewView.addDelegate(mPreviewDelegate)
        mIsScanning.set(true)
        if (!mPreviewView.isPreviewing) {
            mPreviewView.startCameraPreview()
        }

        mMainHandler.postDelayed(mSetOneShootPreviewCallback, 200)
        // Arms at once if preview already runs; otherwise this does nothing and the delegate or
        // the delayed post arms it.
        setOneShootPreviewCallback()
        mScanBoxView.setVisibility(View.VISIBLE)
    }

    override fun stopDecode() {
        mMainHandler.removeCallbacks(mSetOneShootPreviewCallback)
        mPreviewView.removeDelegate(mPreviewDelegate)
        mIsScanning.set(false)

        // A finished task is kept; one still pending or running is told to stop decoding,
        // cancelled with interruption and dropped.
        if (mProcessDataTask != null) {
            if (mProcessDataTask!!.status != AsyncTask.Status.FINISHED) {
                mProcessDataTask!!.cancelDecode()
                mProcessDataTask!!.cancel(true)
                mProcessDataTask = null
            }
        }

        if (null != mCamera) {
            try {
                // Clears any armed callback so no further frame is delivered after scanning stops.
                mCamera?.setOneShotPreviewCallback(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mScanBoxView.setVisibility(View.GONE)
        mScanBoxView.showLightView(false)
        mScanBoxView.updateLightStatus(false)
    }

    private fun setOneShootPreviewCallback() {
        // Arms only while preview runs and scanning is on, so after stopDecode no further frame is
        // requested.
        if (mPreviewView.isPreviewing && mIsScanning.get()) {
            try {
                mCamera?.setOneShotPreviewCallback(this)
            } catch (e: Exception) {
                LogUtils.e("setOneShootPreviewCallback Error")
            }
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        // Brightness is checked on every delivered frame, even when scanning is off.
        if (mPreviewView.isPreviewing) {
            try {
                handleAmbientBrightness(data, camera)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (mIsScanning.get()) {
            // Dropped frames are not re-armed here; the busy task re-arms when its decode fails.
            if (mProcessDataTask != null) {
                if (mProcessDataTask!!.status == AsyncTask.Status.PENDING) {
                    return
                } else if (mProcessDataTask!!.status == AsyncTask.Status.RUNNING) {
                    return
                }
            }
            if (data == null) {
                return
            }
            try {
                val width = camera.parameters.previewSize.width
                val height = camera.parameters.previewSize.height
                val ctx = mPreviewView.context
                if (Utils.isPortrait(ctx)) {
                    // Rotates the luminance plane 90 degrees clockwise: source pixel (x, y) lands
                    // at row x, column height - y - 1 of a height-wide image. With width 4 and
                    // height 3, pixel (1, 2) goes to index 1*3 + 3 - 2 - 1 = 3, which is row 1,
                    // column 0. Only the first width*height bytes are filled; the rest stays zero.
                    val rotatedData = ByteArray(data.size)
                    for (y in 0 until height) {
                        for (x in 0 until width) rotatedData[x * height + height - y - 1] =
                            data[x + y * width]
                    }
                    LogUtils.e("PreviewWidth: $height  PreviewHeight: $width")
                    // width is the rotated frame's height, matching the landscape branch, which
                    // also passes the decoded frame's height. On null the decoder keeps its
                    // previous rect.
                    if (mScanBoxView.getFrameRect(width) != null) {
                        val rect: Rect = mScanBoxView.getFrameRect(width)!!
                        mDecoder.setScanRect(rect)
                    }
                    // Dimensions are swapped because the rotated image is height wide and width
                    // tall.
                    decodeFrame(rotatedData, height, width)
                } else {
                    // In landscape the frame already lies as the screen shows it, so it is decoded
                    // unrotated, its scan rect scaled by its own height.
                    mDecoder.setScanRect(mScanBoxView.getFrameRect(height))
                    decodeFrame(data, width, height)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun decodeFrame(frame: ByteArray, frameWidth: Int, frameHeight: Int) {
        // Replacing the field makes this the task that later frames and stopDecode check.
        mProcessDataTask = ProcessDataTask(
            frame,
            frameWidth,
            frameHeight,
            mDecoder
        ) { scanResult ->
            if (null != scanResult && scanResult.result.isNotEmpty()) {
                LogUtils.e("扫描结果" + scanResult.result)
                mScanResultCallback.invoke(scanResult.result)
            } else {
                // Null or empty text re-arms for the next frame; a hit above leaves the callback
                // unarmed.
                setOneShootPreviewCallback()
            }
        }
        mProcessDataTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun setScanResultCallback(callback: (String) -> Unit) {
        mScanResultCallback = callback
    }

    /**
     * 处理环境亮度
     */
    private fun handleAmbientBrightness(data: ByteArray?, camera: Camera) {
        // Skips when preview is stopped, the frame is missing, or the user has turned the torch
        // on.
        if (!mPreviewView.isPreviewing) {
            return
        }
        if (data == null) {
            return
        }
        if (!mIsHandleBrightness) {
            return
        }
        val width = camera.parameters.previewSize.width
        val height = camera.parameters.previewSize.height
        val isDarkEnv = mAmbientBrightnessManager.isDarkEnv(data, width, height)
        // Shown or hidden afresh on every checked frame.
        mScanBoxView.showLightView(isDarkEnv)
    }

    override fun release() {

    }

}
