/*
 * Lets the user pick a cover frame from a video and hands it back to the calling activity. The
 * video plays into a TextureView, and a strip below it is filled with eight evenly spaced
 * thumbnails. Dragging the indicator or tapping the strip turns an x position into a time, seeks
 * the player there and stores that time in mEndTime. Pressing complete fetches one frame at
 * mEndTime at the preview's size with a second fetcher, saves it as an image and returns it
 * through setResult. The player and its Surface follow the TextureView's surface lifecycle, while
 * both fetchers are released in onDestroy.
 */
package com.quavedex.baiping.media.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.aliyun.svideo.player.AliyunISVideoPlayer
import com.aliyun.svideo.player.AliyunSVideoPlayerCreator
import com.aliyun.svideo.player.PlayerCallback
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.OutputBean
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.VideoOutputBean
import com.quavedex.baiping.media.displayWidth
import com.quavedex.baiping.media.api.thumb.ThumbnailFetcherApi
import com.quavedex.baiping.media.api.thumb.ThumbnailFetcherManager
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.baiping.media.utils.AliYunUtils
import com.quavedex.picture.picturesave.BitmapUtil
import kotlinx.android.synthetic.main.bb_media_activity_publish.*

@NBSInstrumented
class PublishActivity : AppCompatActivity() {

    companion object {
        private const val VIDEO_PATH = "video_path"
        const val RESULT_NOTHING = 89

        /**
         * Launches with request code 90. The caller gets RESULT_OK with the
         * "media_selector_result" extra, or RESULT_NOTHING when the user backs out.
         */
        fun startForResult(activity: Activity, videoPath: String) {
            val i = Intent(activity, PublishActivity::class.java)
            i.putExtra(VIDEO_PATH, videoPath)
            activity.startActivityForResult(i, 90)
        }
    }

    // Time passed to the last seekTo, in the unit of totalDuration. It starts at 0, so completing
    // without moving the slider captures time 0.
    private var mEndTime: Long = 0
    // Fetcher for the eight-image strip. It is assigned in initThumbnail during onCreate, before
    // any touch listener can read its totalDuration, and onDestroy relies on it being set.
    private lateinit var mThumbnailFetcherApi: ThumbnailFetcherApi
    private var mPlayer: AliyunISVideoPlayer? = null
    private var mVideoPath = ""
    // Filled in by saveThumbnail(bmp) just before the result Intent is built from it.
    private var mBitmapPath = ""
    // Shared by initPlayer and the texture listener. While it is non-null, onSurfaceTextureUpdated
    // does not wrap the texture again.
    private var mPreviewSurface: Surface? = null

    // Fetcher of the most recent cover request, kept so that a repeated tap on complete releases
    // the previous one and onDestroy can release the last one.
    private var mSelectedThumbnailFetcherApi: ThumbnailFetcherApi? = null


    lateinit var _nbs_trace: NBSTraceUnit

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.BLACK
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.bb_media_activity_publish)
        initActivity()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initActivity() {
        // A missing extra falls back to an empty string before the path is resolved.
        mVideoPath = PathUtils.getRealPath(this, intent.getStringExtra(VIDEO_PATH) ?: "")
        // initThumbnail must run before the listeners are attached, because they read
        // mThumbnailFetcherApi.totalDuration.
        initThumbnail()
        initThumbLayout()
        initTextureView()
        initClickListener()
    }

    private fun initThumbLayout() {
        llThumbLayout.setOnTouchListener(mThumbTouchListener)
    }

    // Handles a tap on the strip. Only ACTION_UP acts, but returning true for every event keeps
    // the gesture so that the UP arrives.
    private val mThumbTouchListener = object : View.OnTouchListener{
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // Bounds for the indicator's x. With left 0, padding 10 and width 60, sliderWidth is
            // 40. On an 800 px strip, minx is -10 and maxx is 750.
            val minx = layoutIndicator.left - layoutIndicator.paddingLeft
            val sliderWidth = layoutIndicator.width - layoutIndicator.paddingRight - layoutIndicator.paddingLeft
            val maxx = layoutIndicator.left + llThumbLayout.width - sliderWidth - layoutIndicator.paddingLeft
            if (event.action == MotionEvent.ACTION_UP) {
                // Maps the tap from strip coordinates to indicator coordinates, so a tap at strip
                // x 0 lands on minx.
                var newX: Float = event.x + layoutIndicator.left - layoutIndicator.paddingLeft
                if (newX >= maxx) {
                    newX = maxx.toFloat()
                }
                if (newX <= minx) {
                    newX = minx.toFloat()
                }
                // Time is proportional to position. With an 8000 ms video and an 800 px strip,
                // newX 200 px past minx seeks to 2000 ms.
                seekTo((mThumbnailFetcherApi.totalDuration * (newX - minx) / llThumbLayout.width).toLong())
                // The indicator moves only after the seek, to the clamped position.
                layoutIndicator.x = newX
            }
            return true
        }
    }


    private fun initClickListener() {
        imgBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Capture is asynchronous, so the activity closes only when the frame callback succeeds.
        tvComplete.setOnClickListener {
            saveThumbnail()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        layoutIndicator.setOnTouchListener(mSliderListener)
    }

    private fun saveThumbnail() {
        // A fresh fetcher sized like the preview requests the single frame at mEndTime.
        val thumbnailFetcherApi = ThumbnailFetcherManager().apply {
            addVideoSource(mVideoPath, 0, Int.MAX_VALUE.toLong(), 0)
            setParameters(
                textureView.width,
                textureView.height,
                AliyunIThumbnailFetcher.CropMode.Mediate,
                VideoDisplayMode.SCALE,
                2
            )
            requestThumbnailImage(
                longArrayOf(mEndTime),
                object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                    override fun onThumbnailReady(bitmap: Bitmap?, time: Long) {
                        // A null or recycled frame is dropped, and onError does nothing, so in
                        // both cases the screen stays open without a result.
                        if (bitmap == null || bitmap.isRecycled) {
                            return
                        }
                        saveThumbnail(bitmap)
                    }

                    override fun onError(code: Int) {

                    }

                }
            )
        }
        // The old fetcher is released only after its replacement has been created.
        mSelectedThumbnailFetcherApi?.release()
        mSelectedThumbnailFetcherApi = thumbnailFetcherApi
    }

    // Also records the time, so the saved cover matches the frame shown. Before the player exists,
    // only the time is stored.
    private fun seekTo(time: Long) {
        mPlayer?.seek(time)
        mEndTime = time
    }

    // Here minx is the leftmost x the slider may take, and maxx is the rightmost.
    private val mSliderListener = object : View.OnTouchListener {
        // dx is the distance between the finger's raw x and the view's x at ACTION_DOWN, so
        // dragging keeps the point where the view was grabbed.
        private var dx = 0f
        private var lastX = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            val minx = v.left - v.paddingLeft
            val sliderWidth = v.width - v.paddingRight - v.paddingLeft
            val maxx = v.left + llThumbLayout.width - sliderWidth - v.paddingLeft
            when (action) {
                MotionEvent.ACTION_DOWN -> dx = event.rawX.also { lastX = it } - v.x
                // v.x was already clamped during MOVE, so the final time falls between 0 and the
                // duration share of the slider's travel.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //抬起时候定位到时间轴；并seek到时间
                    val time =
                        (mThumbnailFetcherApi.totalDuration * (v.x - minx) / llThumbLayout.width).toLong()
                    seekTo(time)
                }
                MotionEvent.ACTION_MOVE -> {
                    lastX = event.rawX
                    // Raw screen x minus the grab offset gives the new view x, which is then
                    // clamped to minx..maxx.
                    var newX = lastX - dx
                    if (newX >= maxx) {
                        newX = maxx.toFloat()
                    }
                    if (newX <= minx) {
                        newX = minx.toFloat()
                    }
                    v.x = newX
                    // Seeking on every MOVE makes the preview follow the finger.
                    val time = (mThumbnailFetcherApi.totalDuration * (newX - minx) / llThumbLayout.width).toLong()
                    seekTo(time)
                }
            }
            return true
        }
    }

    // Ties the player's lifetime to the texture surface.
    private fun initTextureView() {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                mPlayer?.setDisplaySize(width, height)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                // Re-wraps the texture when the preview surface is missing and re-attaches it to a
                // player that already exists.
                if (mPreviewSurface == null) {
                    mPreviewSurface = Surface(surface);
                    mPlayer?.setDisplay(mPreviewSurface)
                }
            }

            // Stops and releases the player, then the Surface. Returning true lets the TextureView
            // release the SurfaceTexture, and because mPlayer is now null, the next
            // onSurfaceTextureAvailable builds a new player.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                if (mPlayer != null) {
                    mPlayer!!.stop()
                    mPlayer!!.release()
                    mPlayer = null
                }
                if (mPreviewSurface != null) {
                    mPreviewSurface!!.release()
                    mPreviewSurface = null
                }
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                initPlayer(surface)
            }
        }
    }

    private fun initPlayer(surface: SurfaceTexture) {
        // The guard keeps repeated availability callbacks from creating a second player.
        if (mPlayer == null) {
            mPreviewSurface = Surface(surface)
            mPlayer = AliyunSVideoPlayerCreator.createPlayer().apply {
                init(this@PublishActivity)
                setPlayerCallback(object : PlayerCallback {
                    // Called with the video's size. The texture is resized to that aspect first,
                    // and then the display size is taken from the new layout params.
                    override fun onDataSize(width: Int, height: Int) {
                        Log.e("initPlayer", "width:" + width + "  height:" + height)
                        resizeTexture(width, height)
                        val layoutParams: ViewGroup.LayoutParams = textureView.layoutParams
                        setDisplaySize(layoutParams.width, layoutParams.height)
                        Log.e(
                            "initPlayer",
                            "disPlayWidth:" + width + "  disPlayHeight:" + height
                        )
                    }

                    override fun onError(code: Int) {

                    }

                    override fun onPlayComplete() {

                    }

                })
                // The display is attached before the source is set.
                setDisplay(mPreviewSurface)
                setSource(mVideoPath)
            }
        }
    }

    private fun initThumbnail() {
        // Square thumbnails of one eighth of the usable width. A 1080 px screen with 40 px of
        // padding gives 130 px.
        val width = (displayWidth - flVideoSlice.paddingStart - flVideoSlice.paddingEnd) / 8
        mThumbnailFetcherApi = ThumbnailFetcherManager()
        mThumbnailFetcherApi.apply {
            addVideoSource(mVideoPath, 0, Int.MAX_VALUE.toLong(), 0)
            setParameters(
                width,
                width,
                AliyunIThumbnailFetcher.CropMode.Mediate,
                VideoDisplayMode.SCALE,
                10
            )
        }
        val totalDuration = mThumbnailFetcherApi.totalDuration
        // Integer division, so any remainder of the duration past the eighth slot is not sampled.
        val internal = totalDuration / 8
        // Eight requests are made. Each image is appended when its callback arrives, so strip
        // order follows callback order.
        for (i in 1..8) {
            requestFetchThumb(internal, i, 8)
        }
    }

    // Fits the video inside the view's current box while keeping its aspect. With a 1080x1080 view
    // and a 1920x1080 video, the ratio 1.78 is at least 1, so the result is width 1080 and height
    // 607.
    private fun resizeTexture(videoWidth: Int, videoHeight: Int) {
        val ratio = videoWidth * 1.0f / videoHeight
        val initRatio = textureView.width * 1.0f / textureView.height
        //调整textureView大小
        val layoutParams: ViewGroup.LayoutParams = textureView.layoutParams
        if (ratio >= initRatio) {
            layoutParams.width = textureView.width
            layoutParams.height = (textureView.width / ratio).toInt()
        } else {
            layoutParams.height = textureView.height
            layoutParams.width = (textureView.height * ratio).toInt()
        }
        textureView.layoutParams = layoutParams
    }

    private fun requestFetchThumb(internalTime: Long, index: Int, totalThumbCount: Int) {
        // Samples the middle of slot index. With duration 8000, the interval is 1000, and index 3
        // asks for 2500.
        val times = longArrayOf(internalTime * (index - 1) + internalTime / 2)
        mThumbnailFetcherApi.requestThumbnailImage(times, object :
            AliyunIThumbnailFetcher.OnThumbnailCompletion {
            // Direction of retry, held per request object.
            var vecIndex = 1
            override fun onThumbnailReady(frameBitmap: Bitmap?, time: Long) {
                if (frameBitmap != null && !frameBitmap.isRecycled) {
                    val imageView = ImageView(this@PublishActivity)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    imageView.setImageBitmap(frameBitmap)
                    llThumbLayout.addView(imageView)
                } else {
                    // Calls from initThumbnail pass indices 1..8, so the else branch keeps 1 and a
                    // failure asks for the next slot. A failure at slot 8 stops at the range check
                    // below.
                    vecIndex = when (index) {
                        0 -> {
                            1
                        }
                        totalThumbCount + 1 -> {
                            -1
                        }
                        else -> {
                            vecIndex
                        }
                    }
                    if (index + vecIndex in 1..totalThumbCount) {
                        requestFetchThumb(
                            internalTime,
                            index + vecIndex,
                            totalThumbCount
                        )
                    }
                }
            }

            override fun onError(errorCode: Int) {

            }

        })
    }

    // A fresh cache path is made for each save, and the result is sent only if writing succeeds.
    private fun saveThumbnail(bmp: Bitmap) {
        mBitmapPath = PathUtils.getImageCacheOutputPath(this)
        if (BitmapUtil.saveBitmap2Local(bmp, mBitmapPath)) {
            selectCoverComplete()
        }
    }

    // Packs the video path, the saved image path and a key-frame value derived from mEndTime, sets
    // RESULT_OK and closes the screen.
    private fun selectCoverComplete() {
        Intent().apply {
            putExtra(
                "media_selector_result",
                OutputBean(
                    23,
                    VideoOutputBean(mVideoPath, mBitmapPath, AliYunUtils.getKeyFrame(mEndTime))
                )
            )
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    // Only the fetchers are released here. The player and Surface are freed in
    // onSurfaceTextureDestroyed.
    override fun onDestroy() {
        super.onDestroy()
        mThumbnailFetcherApi.release()
        mSelectedThumbnailFetcherApi?.release()
    }

    override fun onBackPressed() {
        // Set before super so the caller receives RESULT_NOTHING instead of the default canceled
        // result.
        setResult(RESULT_NOTHING)
        super.onBackPressed()
    }

    // Passes each touch to the NBS gesture instrumentation, then dispatches it normally.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    // Restart, resume and start are wrapped in NBS begin and end markers around super.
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

    // Reports the stop to the NBS state monitor before super.
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
