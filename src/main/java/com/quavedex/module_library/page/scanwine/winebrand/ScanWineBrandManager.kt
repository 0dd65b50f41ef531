/*
 * Runs a wine brand scan loop over a camera preview. Each cycle registers a one-shot preview
 * callback. The NV21 frame is turned into a rotated bitmap on a thread pool, then either handed to
 * the delegate as a photo or passed to ScanManager for recognition. A new frame is requested only
 * when ScanManager calls back, a conversion fails, or the preview restarts. setPreviewView must
 * run before any other method because it initialises the lateinit preview view and scan manager.
 */
package com.quavedex.module_library.page.scanwine.winebrand

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quavedex.basepaddle.ImgClassifyPredictor
import com.quavedex.basescan.barcode.AmbientBrightnessManager
import com.quavedex.basescan.camera.CameraPreviewView
import com.quavedex.basescan.utils.Utils
import com.quavedex.module_library.page.scanwine.ScanManager
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ScanWineBrandManager : Camera.PreviewCallback {

    companion object {
        private const val TAG = "ScanWineBrandManager"
    }

    private val mMainHandler = Handler(Looper.getMainLooper())
    /**
     * Gates both the re-registration of the one-shot callback and the acceptance of takePhoto
     * requests.
     */
    private var mIsDecoding = AtomicBoolean(false)

    private var mDelegate: Delegate? = null
    private var mProcessDataTask: ScanWineAsyncTask? = null
    private val mAmbientBrightnessManager = AmbientBrightnessManager()
    /**
     * When true, each previewed frame is checked for darkness and the result is reported to the
     * delegate; it is cleared while the flashlight is on.
     */
    private var mIsHandlerBrightness = false
    /**
     * Set by takePhoto and consumed by the next converted frame, which then goes to
     * Delegate.takePhoto instead of recognition before the flag is reset.
     */
    private var mIsTakePhoto = AtomicBoolean(false)
    private lateinit var mScanManager: ScanManager
    private lateinit var mPreviewView: CameraPreviewView
    private var mIsLightOpen: Boolean = false


    /**
     * Nullable, so each camera call below is skipped when the preview view has no camera.
     */
    private val mCamera: Camera?
        get() = mPreviewView.camera

    /**
     * Re-arms frame capture whenever the preview view reports that a preview has started.
     */
    private val mPreviewDelegate = object : CameraPreviewView.Delegate {
        override fun onStartPreview() {
            setOneShootPreviewCallback()
        }
    }

    private val mSetOneShootPreviewCallback = Runnable {
        setOneShootPreviewCallback()
    }

    /**
     * Must be called first, because the other methods read the lateinit fields set here.
     */
    fun setPreviewView(previewView: CameraPreviewView) {
        val context = previewView.context
        mScanManager = ScanManager(context)
        mPreviewView = previewView
        previewView.addDelegate(mPreviewDelegate)
    }

    /**
     * The request is dropped unless decoding is active, so a photo can only come from a running
     * scan loop.
     */
    fun takePhoto() {
        if (mIsDecoding.get()) {
            mIsTakePhoto.set(true)
        }
    }

    fun startDecode() {
        // Removing before adding leaves exactly one registration of the delegate, even if
        // startDecode is called repeatedly.
        mPreviewView.removeDelegate(mPreviewDelegate)
        mPreviewView.addDelegate(mPreviewDelegate)
        if (!mPreviewView.isPreviewing) {
            mPreviewView.startCameraPreview()
        }
        mIsDecoding.set(true)
        mIsHandlerBrightness = true
        // Arms the first frame 200 ms later; the posted runnable is removed again in stopDecode.
        mMainHandler.postDelayed(mSetOneShootPreviewCallback, 200)
    }

    fun stopDecode() {
        mMainHandler.removeCallbacks(mSetOneShootPreviewCallback)
        mPreviewView.removeDelegate(mPreviewDelegate)
        mIsDecoding.set(false)
        mIsHandlerBrightness = false
        mIsLightOpen = false
        updateLightStatus()
        // Cancelling fires onCancelled and onFailed, but that re-arm attempt does nothing because
        // mIsDecoding is already false.
        if (mProcessDataTask != null && mProcessDataTask!!.status != AsyncTask.Status.FINISHED) {
            mProcessDataTask!!.cancel(true)
            mProcessDataTask = null
        }
        try {
            // Clears any pending one-shot callback so no further frame is delivered after
            // stopping.
            mCamera?.setOneShotPreviewCallback(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startPreview() {
        if (!mPreviewView.isPreviewing) {
            mPreviewView.startCameraPreview()
        }
    }

    fun stopPreview() {
        mPreviewView.stopCameraPreview()
    }

    internal fun setOneShootPreviewCallback() {
        // Both conditions must hold, so frames stop being requested as soon as decoding stops or
        // the preview ends.
        if (mPreviewView.isPreviewing && mIsDecoding.get()) {
            try {
                mCamera?.setOneShotPreviewCallback(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null) {
            return
        }
        if (mPreviewView.isPreviewing) {
            try {
                handleAmbientBrightness(data, camera)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // 预览数据的宽高
            val width = camera.parameters.previewSize.width
            val height = camera.parameters.previewSize.height

            if (Utils.isPortrait(mPreviewView.context)) {
                // The block runs on the main thread from onPostExecute, with the rotated frame
                // wrapped in a WeakReference.
                mProcessDataTask = ScanWineAsyncTask(data, width, height) { result ->
                    Log.e(TAG, "ByteToBitmap Success")
                    if (mIsTakePhoto.get()) {
                        mDelegate?.takePhoto(result)
                        mIsTakePhoto.set(false)
                    } else {
                        // The first block re-arms capture for the next frame; the second reports a
                        // recognition result together with the frame.
                        mScanManager.setImageWithAutoScan(result, {
                            // 设置回调
                            setOneShootPreviewCallback()
                        }) {
                            Log.e(TAG, "ScanSuccess $it")
                            // get() can return null once the bitmap is released, which is why
                            // onScanResult takes a nullable Bitmap.
                            mDelegate?.onScanResult(result.get(), it)
                        }
                    }
                }
                // A failed conversion cancels the task, and this re-arms capture so the loop
                // continues with the next frame.
                mProcessDataTask!!.onFailed = { setOneShootPreviewCallback() }
                mProcessDataTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Uses the current preview size so the brightness check can read the raw frame bytes.
     */
    private fun handleAmbientBrightness(data: ByteArray, camera: Camera) {
        if (!mIsHandlerBrightness) {
            return
        }
        val isDarkEnv = mAmbientBrightnessManager.isDarkEnv(
            data,
            camera.parameters.previewSize.width,
            camera.parameters.previewSize.height
        )
        mDelegate?.onDarkEnvChanged(isDarkEnv)
    }

    fun setDelegate(delegate: Delegate) {
        this.mDelegate = delegate
    }

    /**
     * A null bitmap returns at once and the block is never called.
     */
    fun setImageData(bitmap: Bitmap?, block: (result: ImgClassifyPredictor.LoadModelResult) -> Unit) {
        if (bitmap == null) return
        mScanManager.setImageData(bitmap, block)
    }


    private class ScanWineAsyncTask(private val data: ByteArray, private val width: Int, private val height: Int, val block: (result: WeakReference<Bitmap>) -> Unit) : AsyncTask<Void, Void, WeakReference<Bitmap>>() {

        // Holds the rotated frame strongly until this task is released, so the weak result
        // still resolves when the callback runs.
        private var mResultBitmap: Bitmap? = null

        // Invoked on the main thread when the task is cancelled, so the caller can request the
        // next frame.
        var onFailed: (() -> Unit)? = null

        override fun onCancelled(result: WeakReference<Bitmap>?) {
            onFailed?.invoke()
        }

        /**
         * The frame is compressed to JPEG at quality 100 over its full size, decoded, then rotated
         * 90 degrees. For example, a 1920x1080 preview yields a 1080x1920 bitmap.
         */
        override fun doInBackground(vararg params: Void?): WeakReference<Bitmap>? {
            val image = YuvImage(data, ImageFormat.NV21, width, height, null)
            var stream: ByteArrayOutputStream? = null
            try {
                stream = ByteArrayOutputStream(data.size)
                image.compressToJpeg(
                    Rect(
                        0, 0, width,
                        height
                    ), 100, stream
                )

                val bytes = stream.toByteArray()
                val matrix = Matrix().apply {
                    setRotate(90.0f)
                }

                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val weakReference = WeakReference(bitmap)

                // The rotated copy is created with filtering and stored in mResultBitmap before
                // being returned.
                return WeakReference(Bitmap.createBitmap(weakReference.get()!!, 0, 0, weakReference.get()!!.width, weakReference.get()!!.height, matrix, true).also { mResultBitmap = it })
            } catch (e: Exception) {
                e.printStackTrace()
                // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the null
                // return below never reaches the block.
                cancel(true)
            } finally {
                try {
                    stream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * A null result skips the block entirely.
         */
        override fun onPostExecute(result: WeakReference<Bitmap>?) {
            result?.let {
                block(it)
            }
        }
    }

    /**
     * Toggles the flashlight, and the delegate is then notified of the new state.
     */
    fun changeLightStatus() {
        mIsLightOpen = !mIsLightOpen
        updateLightStatus()
    }

    /**
     * Brightness reporting is paused while the flash is on and resumed when it is off. The
     * delegate is notified either way.
     */
    private fun updateLightStatus() {
        if (mIsLightOpen) {
            mIsHandlerBrightness = false
            mPreviewView.openFlashLight()
        } else {
            mPreviewView.closeFlashLight()
            mIsHandlerBrightness = true
        }
        mDelegate?.onLightStatusChanged(mIsLightOpen)
    }

    /**
     * Passes straight through to ScanManager.
     */
    fun initStartTime() {
        mScanManager.initStartTime()
    }

    /**
     * Receives the manager's outputs: per-frame darkness, recognition results, captured photos and
     * flashlight state.
     */
    interface Delegate {
        /**
         * 检测到当前是否是暗光环境
         */
        fun onDarkEnvChanged(isDarkEnv: Boolean)

        fun onScanResult(bitmap: Bitmap?, result: ImgClassifyPredictor.LoadModelResult)

        fun takePhoto(result: WeakReference<Bitmap>)

        fun onLightStatusChanged(isOpen: Boolean)
    }
}
