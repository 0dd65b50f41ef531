/*
 * Runs a QR scanner screen that decodes codes from a live camera preview or from a picked gallery
 * image and hands the decoded text to QrScanPresenter. Live frames go through
 * CaptureActivityHandler, which reports hits to handleDecode. Picked images are decoded by
 * QRCodeDecoder on the IO dispatcher in onActivityResult. Both paths meet in setScanResult, and
 * the presenter answers through getQrScanResultSuccess, which shows DialogPicFragment. Each
 * onResume builds a new CameraManager and opens it either at once or after surfaceCreated, and
 * onPause quits the handler and closes the driver. hasSurface and choosePic carry state between
 * these callbacks.
 */
package com.quavedex.baiping.moduleh5.page.qrscan

import com.quavedex.modulecommon.route.BBNativePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.QrcodeWineResult
import com.quavedex.baiping.moduleh5.page.qrscan.camera.CameraManager
import com.quavedex.baiping.moduleh5.page.qrscan.result.ResultHandlerFactory
import com.quavedex.baseui.camera.FrameOverlayView
import com.quavedex.baseui.dp2px
import com.quavedex.baseutils.utils.PhotoUtil
import com.quavedex.baseutils.utils.StatusBarUtils
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.mvp.impl.MVPActivity
import java.io.IOException
import java.io.Serializable
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.ScreenUtils

/**
 * @desc 扫码页面
 */
@Route(path = BBNativePath.scanQrCode)
@NBSInstrumented
class QrScanActivity : MVPActivity<QrScanPresenter>(),
    SurfaceHolder.Callback, QrScanContract.View {

    companion object {
        private val TAG = QrScanActivity::class.java.simpleName
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override val presenter: QrScanPresenter = QrScanPresenter(this)

    override fun getLayoutId(): Int = R.layout.h5_activity_qrscan

    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
     * opening the camera now and waiting for the callback, and onPause uses it to decide whether
     * to remove the callback.
     */
    private var hasSurface = false
    /**
     * Both this and characterSet are reset to null on every onResume and passed unchanged into
     * CaptureActivityHandler; nothing here assigns any other value.
     */
    private var decodeFormats: Collection<BarcodeFormat>? = null
    private var characterSet: String? = null
    private var cameraManager: CameraManager? = null
    private var handler: CaptureActivityHandler? = null
    /**
     * True from the gallery tap until the picked image has been decoded; while it is true,
     * onResume leaves scanning paused so no live result races the picked image.
     */
    private var choosePic = false

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarFullTransparent(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hasSurface = false

        //设置扫描区域
        val rect = Rect(
            dp2px(mContext, 48f),
            dp2px(mContext, 98f),
            ScreenUtils.getScreenSize(this)[0] - dp2px(
                mContext,
                48f
            ),
            ScreenUtils.getScreenSize(this)[1] - dp2px(
                mContext,
                159f
            )
        )
        // The frame is inset from the screen edges by what dp2px returns for 48, 98, 48 and 159;
        // e.g. if 48 gives 144 on a 1080-pixel-wide screen, right = 1080 − 144 = 936.
        findViewById<FrameOverlayView>(R.id.frameOverLayView).setFrameRect(rect)
        findViewById<FrameOverlayView>(R.id.frameOverLayView).canTouch = false

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Uses a safe call, so toggling before onResume has created the CameraManager has no
        // effect on the torch.
        findViewById<CheckBox>(R.id.ivLight).setOnCheckedChangeListener { button, isChecked ->
            cameraManager?.setTorch(isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }

        //选择图片
        findViewById<ImageView>(R.id.ivPhoto).setOnClickListener {
            // Live scanning is paused before the picker opens; request code 100 is the one
            // onActivityResult checks.
            cameraManager?.setScanPause(true)
            choosePic = true
            val intentPick = Intent(Intent.ACTION_PICK, null)
            intentPick.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
            )
            startActivityForResult(intentPick, 100)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * Turns the current configuration orientation plus display rotation into a fixed ActivityInfo
     * constant, so onResume locks the screen where it is. E.g. portrait with ROTATION_180 gives
     * REVERSE_PORTRAIT; landscape with ROTATION_270 gives REVERSE_LANDSCAPE.
     */
    private fun getCurrentOrientation(): Int {
        val rotation = windowManager.defaultDisplay.rotation

        return when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            else -> if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }
        }
    }

    /**
     * Null from onPause until initCamera succeeds again.
     */
    fun getHandler(): Handler? {
        return handler
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()

        // A fresh manager each resume; the previous one was closed in onPause.
        cameraManager = CameraManager(application)

        // Cleared so that initCamera builds a new CaptureActivityHandler bound to the new
        // CameraManager.
        handler = null

        // 设置方向
        requestedOrientation = getCurrentOrientation()

        decodeFormats = null
        characterSet = null

        val surfaceHolder = findViewById<SurfaceView>(R.id.previewView).holder
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists.
            // Therefore surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder)
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this)
        }

        // Only unpauses when no picked image is awaiting decoding.
        if (!choosePic) {
            cameraManager?.setScanPause(false)
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        // The handler is quit and dropped before the camera driver is closed.
        if (null != handler) {
            handler!!.quitSynchronously()
            handler = null
        }
        cameraManager!!.closeDriver()

        // Once the surface exists the callback stays registered, so surfaceDestroyed can still
        // clear hasSurface.
        if (!hasSurface) {
            findViewById<SurfaceView>(R.id.previewView).holder.removeCallback(this)
        }
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Guard keeps repeated surfaceCreated calls from initializing twice until surfaceDestroyed
        // resets the flag.
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * A valid barcode has been found, so request the scan result for its contents.
     *
     * @param rawResult The contents of the barcode.
     */
    fun handleDecode(rawResult: Result) {
        // The raw result is turned into display text by ResultHandlerFactory and sent down the
        // same path as a gallery result.
        setScanResult(ResultHandlerFactory.makeResultHandler(this, rawResult).displayContents.toString())
    }

    /**
     * Throws on a null holder and returns early if the camera is already open. IOException and
     * RuntimeException from openDriver or handler creation are only logged, which leaves handler
     * null and no live decoding.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        if (cameraManager!!.isOpen) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?")
            return
        }
        try {
            cameraManager!!.openDriver(surfaceHolder)
            if (handler == null) {
                handler =
                    CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager!!)
            }
        } catch (ioe: IOException) {
            Log.w(TAG, ioe)
        } catch (e: RuntimeException) {
            Log.w(TAG, "Unexpected error initializing camera", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the gallery request with RESULT_OK and data is handled. The loading indicator
        // covers the IO-thread decode, and choosePic is cleared only after the result has been
        // passed on.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            val path = PhotoUtil.getRealPathFromUri(this@QrScanActivity, uri)

            showLoading()
            lifecycleScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    QRCodeDecoder.syncDecodeQRCode(path)
                }
                hideLoading()
                setScanResult(result)
                choosePic = false
            }
        }
    }

    /**
     * Single point where live and gallery results reach the presenter.
     */
    private fun setScanResult(result: String) {
        Log.e("asdasd", "扫码:$result")
        presenter.requestScanResult(result)
    }

    /**
     * Called by the presenter on success and on failure alike. The dialog gets the result under
     * "data". A non-null alcoholId from its callback returns RESULT_OK with a map under "result"
     * and finishes; a null one does nothing. Dismissal sends restart_preview to the handler, which
     * does nothing while the handler is null.
     */
    fun getQrScanResultSuccess(result: QrcodeWineResult) {
        val dialog = DialogPicFragment()
        val bundle = Bundle()
        bundle.putParcelable("data", result)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "dialog")
        dialog.mClickCallback = {
            it?.let { alcoholId ->
                val intent = Intent()
                val map = HashMap<String, String>()
                map["alcoholId"] = alcoholId
                // HashMap implements Serializable, so the cast lets the map travel as a
                // Serializable extra.
                intent.putExtra("result", map as Serializable)
                setNewResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        dialog.setOnDismiss {
            handler?.sendEmptyMessage(R.id.restart_preview)
        }
    }

    fun getCameraManager(): CameraManager? {
        return cameraManager
    }

    /**
     * Each touch event is passed to NBSGestureInstrument before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the end marker follows it.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
