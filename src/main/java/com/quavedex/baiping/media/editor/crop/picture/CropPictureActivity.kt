/*
 * Shows a picture in a crop view, lets the user fix the frame at 1:1, 3:4 or 4:3, and returns the
 * path of the saved crop to the caller. startForResult passes the source path in the intent.
 * onCreate calls initActivity, which stores that path, loads it, wires the buttons and then
 * preselects a ratio from the image's shape on a background coroutine. The tick button crops,
 * saves and finishes with RESULT_OK. The lifecycle overrides only wrap their super calls with
 * tracing hooks.
 */
package com.quavedex.baiping.media.editor.crop.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.theartofdev.edmodo.cropper.CropImageView
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.picture.picturesave.BitmapUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.jessyan.autosize.internal.CancelAdapt

@NBSInstrumented
class CropPictureActivity : AppCompatActivity(),CancelAdapt{
    companion object {
        const val CODE_CROP_PICTURE = 1995
        const val CROP_PATH = "crop_path"
        const val RESULT_CROP_PATH = "result_crop_path"
        /**
         * The caller reads the result in onActivityResult under request code CODE_CROP_PICTURE and
         * extra RESULT_CROP_PATH; initActivity converts the given path into both a Uri and a real
         * path.
         */
        fun startForResult(activity: Activity,imagePath: String) {
            val intent = Intent(activity, CropPictureActivity::class.java)
            intent.putExtra(CROP_PATH,imagePath)
            activity.startActivityForResult(intent, CODE_CROP_PICTURE)
        }
    }

    /**
     * Assigned in initActivity, and empty when the intent has no CROP_PATH extra;
     * adapterImageRatio reads it, so it must be set before that call.
     */
    private lateinit var mPicturePath:String
    /**
     * Tracing starts before super.onCreate and ends after initActivity, so the traced span covers
     * all setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
        }
        setContentView(R.layout.bb_media_activity_crop_picture)
        initActivity()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initActivity(){
        mPicturePath = intent.getStringExtra(CROP_PATH)?:""
        findViewById<CropImageView>(R.id.cropImageView)
            .setImageUriAsync(PathUtils.getImagePathUri(mPicturePath))
        findViewById<CropImageView>(R.id.cropImageView).setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
        // Listeners are attached before the async ratio check, so ratio buttons already work while
        // the image is still decoding.
        initCropSelectListener()
        adapterImageRatio()
    }
    private fun adapterImageRatio() {
        val activity = this
        val imagePath = PathUtils.getRealPath(this@CropPictureActivity, mPicturePath)
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = BitmapUtil.loadBitmap(activity, imagePath)
            // If the bitmap can't be loaded, no button is preselected and the crop view's ratio is
            // left as it was.
            bitmap?.let {
                // Width over height as a float: a 3000x4000 photo gives 3000 * 1.0f / 4000 = 0.75,
                // and a 4000x3000 one gives 1.3333334.
                val ratio = it.width * 1.0f / it.height
                val bestRatio = BitmapUtil.getBestRatio(ratio)
                // View changes must happen on the main thread, so a second coroutine is launched
                // on Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    // Preselect the crop ratio closest to the image: 3:4, 4:3 or 1:1
                    when (bestRatio) {
                        // The branches match floats exactly, so only a bestRatio equal to 0.75f,
                        // 1.3333334f (4f / 3f) or 1.0f selects a button; any other value leaves
                        // all three unselected.
                        0.75f -> {
                            findViewById<TextView>(R.id.tvRatio34).isSelected = true
                            findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(3,4)
                        }
                        1.3333334f -> {
                            findViewById<TextView>(R.id.tvRatio43).isSelected = true
                            findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(4,3)

                        }
                        1.0f -> {
                            findViewById<TextView>(R.id.tvRatio11).isSelected = true
                            findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1,1)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun initCropSelectListener() {
        // Each ratio button first clears all three flags, so after a tap only the tapped button is
        // selected; then it fixes the crop view to its ratio.
        findViewById<TextView>(R.id.tvRatio11).setOnClickListener { view ->
            clearRadioSelected()
            findViewById<TextView>(R.id.tvRatio11).isSelected = true
            findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1,1)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tvRatio34).setOnClickListener { view ->
            clearRadioSelected()
            findViewById<TextView>(R.id.tvRatio34).isSelected = true
            findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(3,4)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tvRatio43).setOnClickListener { view ->
            clearRadioSelected()
            findViewById<TextView>(R.id.tvRatio43).isSelected = true
            findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(4,3)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no path.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<ImageView>(R.id.imgTick).setOnClickListener { view ->
            startCrop()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun startCrop() {
        // The cropped region comes back as a bitmap and is written to the temp output path from
        // PathUtils.
        val croppedImage = findViewById<CropImageView>(R.id.cropImageView).getCroppedImage()
        val cropImgPath = PathUtils.getImageTempOutputPath(this)
        var isSuccess = BitmapUtil.saveBitmap2Local(croppedImage, cropImgPath)
        // On a failed save no result is set and the activity stays open, so the user can retry or
        // close.
        if (isSuccess) {
            val intent = Intent()
            intent.putExtra(RESULT_CROP_PATH, cropImgPath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    /**
     * Only clears the selected flags; the crop view's aspect ratio is left unchanged.
     */
    private fun clearRadioSelected(){
        findViewById<TextView>(R.id.tvRatio11).isSelected = false
        findViewById<TextView>(R.id.tvRatio43).isSelected = false
        findViewById<TextView>(R.id.tvRatio34).isSelected = false
    }


    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each override below brackets its super call with instrumentation hooks; onStart and onStop
     * also report to the application state monitor.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
