/*
 * Plays a local video file in a GSY player, with its cover image as the thumbnail, and lets the
 * user leave or delete it through a dialog. Routing fills params first. initActivity then reads
 * videoPath and coverPath from it, builds and starts the player, and wires the title-bar buttons.
 * The lifecycle callbacks pause, resume and release the player. isPlay and isPause, set by those
 * callbacks, decide whether release and rotation handling run. Leaving returns removeIndexList to
 * the caller.
 */
package com.quavedex.baiping.community.page.media.preview

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.quavedex.baiping.community.R
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.video.PreviewVideoPlayer
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.picture.pictureload.PictureLoadUtils
import kotlinx.android.synthetic.main.community_activity_preview_video.*
import java.io.File

@Route(path = BBNativePath.previewVideo)
@NBSInstrumented
class PreviewVideoActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Created in initVideoPlayer with sensor rotation disabled. It is used to rotate for the
     * full-screen button and to return to portrait on back or when leaving full screen.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Becomes true only after the player reports onPrepared, and is never reset. It gates both
     * onDestroy's release and onConfigurationChanged.
     */
    private var isPlay = false
    /**
     * Is true between onPause and onResume, so rotations during that span are not passed to the
     * player.
     */
    private var isPause = false

    private lateinit var mGSYVideoOptionBuilder: GSYVideoOptionBuilder
    private lateinit var mVideoCover: ImageView

    /**
     * Filled by the injector from the intent's "params" JSON extra. It stays an empty map when no
     * SerializationService is registered, which leaves both paths empty.
     */
    @JvmField
    var params: Map<String, Any> = hashMapOf()

    var dialog: PictureVideoDialog? = null
    /**
     * Sent back under "removeIndexList" on every back press. The delete dialog only ever adds 0,
     * and each confirmation adds another entry.
     */
    val removeIndexList = arrayListOf<Int>()

    private var videoPath: String = ""
    private var coverPath: String = ""

    override fun getLayoutId(): Int {
        return R.layout.community_activity_preview_video
    }

    /**
     * initParams must run before initVideoPlayer, because the player's URL and thumbnail are built
     * from videoPath and coverPath.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initStatus()
        initParams()
        initVideoPlayer()
        initListener()
    }

    private fun initParams() {
        try {
            videoPath = (params["videoPath"] ?: "").toString()
            coverPath = (params["coverPath"] ?: "").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }

    /**
     * Sizes the top spacer to the status bar height, so content starts below the transparent
     * status bar that initWindow draws behind.
     */
    private fun initStatus() {
        val params: ViewGroup.LayoutParams = flTop.layoutParams
        params.height = DensityUtils.getStatusBarHeight()
        flTop.layoutParams = params
    }

    override fun initWindow() {
        super.initWindow()
        val decorView = window.decorView
        // These flags let the layout extend under the status bar while keeping it visible.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initListener() {
        titleBar.leftTv.throttleFirstClick {
            onBackPressed()
        }
        titleBar.rightTv.throttleFirstClick {
            // On confirm, index 0 is recorded and the screen is left through onBackPressed. That
            // call also dismisses this dialog and returns the list.
            val dialog = PictureVideoDialog {
                removeIndexList.add(0)
                onBackPressed()
            }
            this.dialog = dialog
            dialog.show(supportFragmentManager)
        }
    }

    private fun initVideoPlayer() {
        previewPlayer.titleTextView.visibility = View.GONE
        previewPlayer.backButton.visibility = View.GONE
        val modelList = arrayListOf<VideoOptionModel>()
        // option category 4 is the ijk player category
        val model =
            VideoOptionModel(4, "mediacodec", 0)
        // In ijkplayer, mediacodec set to 0 keeps decoding in software rather than hardware
        // MediaCodec.
        modelList.add(model)
        // GSYVideoManager is a process-wide singleton, so these options and the player factory
        // below apply to every GSY player, not just this one.
        GSYVideoManager.instance().optionModelList = modelList
        GSYVideoType.setShowType(4)
        orientationUtils = OrientationUtils(this, previewPlayer)
        // Disabled so that turning the device does not switch modes by itself; full screen is
        // entered only through the button.
        orientationUtils!!.isEnable = false
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        mGSYVideoOptionBuilder = GSYVideoOptionBuilder()
        mVideoCover = ImageView(mContext)
        mVideoCover.scaleType = ImageView.ScaleType.CENTER_CROP
        mVideoCover.setImageResource(R.drawable.img_default_big)
        mGSYVideoOptionBuilder.setThumbImageView(mVideoCover)
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    val player: PreviewVideoPlayer = objects[1] as PreviewVideoPlayer
                    previewPlayer.layoutParams = previewPlayer.layoutParams
                    if (player.currentVideoWidth / player.currentVideoHeight == 1) {
                        GSYVideoType.setShowType(1)
                    } else {
                        GSYVideoType.setShowType(0)
                    }
                    GSYVideoType.setShowType(0)
                    // Marks the player as ready, which allows release in onDestroy and rotation
                    // handling in onConfigurationChanged.
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Restores portrait once the player leaves full screen.
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { view, lock ->
            }
        val thumb = ImageView(this)
        PictureLoadUtils.load(this, File(coverPath), thumb)
        mGSYVideoOptionBuilder
            .setUrl("file://$videoPath")
            .setThumbImageView(thumb)
            .setVideoTitle("")
            .build(previewPlayer)
        // resolveByClick rotates the screen first, then the player opens its own window-level
        // full-screen view.
        previewPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            previewPlayer.startWindowFullscreen(this, true, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        previewPlayer.startPlayLogic()
    }

    /**
     * Steps run in order: dismiss any open dialog, return to portrait, and if a window full-screen
     * view was open, close it and consume the press. Only a press outside full screen sets the
     * result and finishes.
     */
    override fun onBackPressed() {
        val dialog = dialog
        if (dialog != null && dialog.isAdded) {
            dialog.dismiss()
        }
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // The activity's own launch intent is reused as the result, so its original extras, such
        // as "params", go back along with removeIndexList.
        val intent = intent
        intent.putIntegerArrayListExtra("removeIndexList", removeIndexList)
        this.setNewResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onPause() {
        // Safe calls let this run even if the player view or its current player is missing.
        previewPlayer?.currentPlayer?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        val name = javaClass.name
        NBSAppInstrumentation.activityResumeBeginIns(name)
        previewPlayer?.currentPlayer?.onVideoResume(false)
        super.onResume()
        isPause = false
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens only after onPrepared; a video that never prepared is not released here.
        if (isPlay) {
            previewPlayer?.currentPlayer?.release()
        }
        orientationUtils?.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // This runs only when the video has prepared and the screen is in the foreground,
            // letting the player follow the new orientation with orientationUtils.
            previewPlayer?.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The gesture monitor sees every touch before normal dispatch, and dispatch continues
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before the base onCreate and the create span ends after it, so the
        // measured time covers the base setup.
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
        // The state monitor is notified before the base call, while the start span closes after
        // it.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
