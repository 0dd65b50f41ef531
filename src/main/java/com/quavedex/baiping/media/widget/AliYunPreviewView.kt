/*
 * Plays an edited video from a config file inside a scaled surface, with a play/pause button, a
 * seek bar and time labels. init builds the editor over a new SurfaceView and wires all listeners,
 * so it must run before play, pause, resume or release. Editor callbacks post to the main thread
 * to move the seek bar and current-time label, and restart playback at the end so the preview
 * loops. Taps, the button and seek-bar drags all go through the same editor instance and keep the
 * button icon in step with the play state.
 */
package com.quavedex.baiping.media.widget

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.editor.EditorCallBack
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.blankj.utilcode.util.ThreadUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.api.edit.VideoEditManager
import com.quavedex.baiping.media.getDisplayWidth
import com.quavedex.baseutils.ext.throttleFirstClick
import java.io.File

class AliYunPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init; any other call before init throws because the property is lateinit.
     */
    private lateinit var mAliYunEditApi: VideoEditApi

    init {
        LayoutInflater.from(context).inflate(R.layout.bb_media_fragment_aliyun_preview, this, true)
    }

    /**
     * The seek-bar progress is passed straight to the editor, so the bar's units match the
     * editor's duration units.
     */
    private fun seekTo(progress: Int) {
        mAliYunEditApi.seek(progress.toLong())
    }

    /**
     * The bar range uses the raw duration, while the label divides by 1,000,000, e.g. 90,000,000
     * gives 90 seconds, shown as "01:30"; the current label is reset to 00:00.
     */
    private fun showMaxDuration(duration: Long) {
        findViewById<SeekBar>(R.id.progress).max = duration.toInt()
        val second = duration / 1000
        val minute: Int = (second / 1000 / 60).toInt()
        val sec: Int = (second / 1000 % 60).toInt()
        findViewById<TextView>(R.id.total).text = String.format("%02d:%02d", minute, sec)
        findViewById<TextView>(R.id.current).text = String.format("%02d:%02d", 0, 0)
    }

    /**
     * Uses the same conversion as showMaxDuration so both labels agree.
     */
    private fun showCurrentDuration(currentDuration: Long) {
        findViewById<SeekBar>(R.id.progress).progress = currentDuration.toInt()
        val second = currentDuration / 1000
        val minute: Int = (second / 1000 / 60).toInt()
        val sec: Int = (second / 1000 % 60).toInt()
        findViewById<TextView>(R.id.current).text = String.format("%02d:%02d", minute, sec)
    }

    private val mEditCallback: EditorCallBack = object : EditorCallBack() {
        override fun onPlayProgress(currentPlayTime: Long, currentStreamPlayTime: Long) {
            // Views may only be touched on the main thread, so the update is posted there.
            ThreadUtils.runOnUiThread { showCurrentDuration(currentPlayTime) }
        }

        override fun onDataReady() {}

        override fun onError(errorCode: Int) {
        }

        // Restarting on end makes the preview loop with no user action.
        override fun onEnd(state: Int) {
            ThreadUtils.runOnUiThread {
                mAliYunEditApi.replay()
            }
        }

        // Both render hooks return the source texture unchanged, so frames are shown as decoded.
        override fun onTextureRender(srcTextureID: Int, width: Int, height: Int) = srcTextureID
        override fun onCustomRender(srcTextureID: Int, width: Int, height: Int) = srcTextureID
    }

    /**
     * Handles three states: if not playing it starts playback, if playing but paused it resumes,
     * and otherwise it pauses. The icon shows pause while video runs.
     */
    private fun resumeOrPauseVideo() {
        if (!mAliYunEditApi.isPlaying) {
            updatePlayBtnUi(true)
            mAliYunEditApi.play()
        } else {
            if (mAliYunEditApi.isPaused()) {
                mAliYunEditApi.resume()
                updatePlayBtnUi(true)
            } else {
                updatePlayBtnUi(false)
                mAliYunEditApi.pause()
            }
        }
    }

    private fun updatePlayBtnUi(isPlay: Boolean) {
        val resId = if (isPlay) R.drawable.video_pause_normal else R.drawable.video_play_normal
        findViewById<ImageView>(R.id.ivStart).setImageResource(resId)
    }

    /**
     * Toggles playback when the video surface is tapped once.
     */
    private val mGestureDetectorListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            // Returning true marks the tap as consumed.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                resumeOrPauseVideo()
                return true
            }
        }

    fun init(configPath: String) {
        val mGestureDetector = GestureDetector(context, mGestureDetectorListener)

        val containerFrameLayout = findViewById<FrameLayout>(R.id.flSurfaceViewContainer)
        // Clearing the container lets a repeated init replace the previous surface rather than
        // stack a second one.
        containerFrameLayout.removeAllViews()

        mAliYunEditApi =
            VideoEditManager(Uri.fromFile(File(configPath)), mEditCallback)

        val surfaceView = SurfaceView(context)
        surfaceView.setOnTouchListener { _, event ->
            mGestureDetector.onTouchEvent(
                event
            )
        }
        mAliYunEditApi.init(surfaceView, context)

        val displayWidth = getDisplayWidth(context)
        // Scales the video height to the display width to keep the aspect ratio, e.g. 1080x1920 on
        // a 720-pixel display gives 1920*720/1080 = 1280.
        val surfaceHeight = mAliYunEditApi.getVideoHeight() * displayWidth / mAliYunEditApi.getVideoWidth()
        val layoutParams = FrameLayout.LayoutParams(displayWidth, surfaceHeight, Gravity.CENTER)
        containerFrameLayout.addView(surfaceView, layoutParams)

        mAliYunEditApi.setVolume(50)
        mAliYunEditApi.setDisplayMode(VideoDisplayMode.FILL)
        mAliYunEditApi.setFillBackgroundColor(Color.BLACK)
        showMaxDuration(mAliYunEditApi.duration)

        findViewById<ImageView>(R.id.ivStart).throttleFirstClick { resumeOrPauseVideo() }
        findViewById<SeekBar>(R.id.progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set by showCurrentDuration is not from the user, so only drags seek and
                // playback updates do not feed back into a seek.
                if (fromUser) {
                    seekTo(progress)
                }
            }

            // Pausing while the thumb is held stops progress callbacks from moving the bar under
            // the finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mAliYunEditApi.pause()
                updatePlayBtnUi(false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mAliYunEditApi.resume()
                updatePlayBtnUi(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(
                    seekBar
                )
            }
        })
    }

    /**
     * play, pause and resume each call the editor first, then update the button icon to match.
     */
    fun play() {
        mAliYunEditApi.play()
        updatePlayBtnUi(true)
    }

    fun pause() {
        mAliYunEditApi.pause()
        updatePlayBtnUi(false)
    }

    fun resume() {
        mAliYunEditApi.resume()
        updatePlayBtnUi(true)
    }

    /**
     * Ends the editor; the view should not be used for playback afterwards unless init is called
     * again.
     */
    fun release() {
        mAliYunEditApi.onDestroy()
    }
}
