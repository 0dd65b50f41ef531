/*
 * Hosts a single-video editing screen: it builds an editor project from the video path in the
 * intent, plays it on a SurfaceView, and lets the user add effects, a filter, subtitles and a
 * cover before returning the result to the caller. initActivity runs its setup in a fixed order:
 * output parameters first, then surface sizing, then the editor and paster manager (which read the
 * sized surface), then clicks, thumb line, progress overlay and panel helpers. mCurrentActionState
 * records which bottom panel is open and decides what the shared action button does, and each
 * panel's dismiss listener sets it back to EDIT_NORMAL. The editor callback, the thumb line seek
 * listener, the effect panel and the gesture listener share playback state through
 * mUseAnimationFilter, mCanAddAnimation and mCurrentEditEffect. Finishing needs a cover file at
 * mCoverPath, either captured from a rendered frame or generated from the first frame, and then
 * puts the paths and key frame into the result intent.
 */
package com.quavedex.baiping.media.editor.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aliyun.common.utils.BitmapUtil
import com.aliyun.common.utils.MD5Util
import com.aliyun.editor.EditorCallBack
import com.aliyun.qupai.editor.AliyunPasterController
import com.aliyun.qupai.editor.AliyunPasterManager
import com.aliyun.qupai.editor.OnAnimationFilterRestored
import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.quavedex.baiping.media.OutputBean
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.VideoOutputBean
import com.quavedex.baiping.media.api.crop.VideoCropApi
import com.quavedex.baiping.media.api.crop.VideoCropManager
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.api.edit.VideoEditManager
import com.quavedex.baiping.media.bean.EffectConfigBean
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.editor.video.editorview.BaseEditorView
import com.quavedex.baiping.media.editor.video.editorview.EditVideoViewOperator
import com.quavedex.baiping.media.editor.video.editorview.EffectEditorView
import com.quavedex.baiping.media.editor.video.editorview.FilterEditorView
import com.quavedex.baiping.media.editor.video.editorview.SelectCoverEditorView
import com.quavedex.baiping.media.editor.video.editorview.SubTitleEditorView
import com.quavedex.baiping.media.editor.video.subtitle.aliyun.AbstractPasterUISimpleImpl
import com.quavedex.baiping.media.editor.video.subtitle.aliyun.PasterUITextImpl
import com.quavedex.baiping.media.resource.effect.EffectTouchEventListener
import com.quavedex.baiping.media.utils.AliYunUtils
import com.quavedex.baiping.media.utils.AlivcSnapshot
import com.quavedex.baiping.media.utils.NotchScreenUtil
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.baiping.media.widget.cropvideo.FanProgressBar
import com.quavedex.baiping.media.widget.paster.AliyunPasterWithTextView
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar
import com.quavedex.baiping.media.widget.thumbline.PlayerListener
import com.quavedex.baiping.media.widget.thumbline.ThumbLineBar
import com.quavedex.baiping.media.widget.thumbline.ThumbLineConfig
import com.quavedex.baiping.media.dp2px
import com.quavedex.baiping.media.getDisplayWidth
import com.quavedex.baiping.media.updateDrawable
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick

import java.io.File

import kotlin.math.roundToInt

/**
 * The annotation marks the activity for the instrumentation library; the lifecycle overrides at
 * the end of the class call its begin and end hooks around each super call.
 */
@NBSInstrumented
class EditorVideoActivity : AppCompatActivity() {
    /**
     * Screen width in pixels; initSurfaceView scales the surface to it and initThumbLineBar passes
     * it to the thumb line config.
     */
    private var mScreenWidth = 0
    private var mVideoPath = ""
    /**
     * Holds -1 until initActivity reads the intent; if the caller gave no duration, the crop API
     * measures the file instead.
     */
    private var mVideoDuration: Long = 0
    /**
     * Built from the MD5 of the video path, so the same video always maps to the same cover file,
     * and a later capture overwrites it.
     */
    private lateinit var mCoverPath: String
    /**
     * Play position at which the cover frame was captured; finishEditorVideo turns it into the
     * result's key frame, and it stays 0 when the default cover from time 0 is used.
     */
    private var mEndTime: Long = 0
    private lateinit var mProjectJsonPath: String
    private lateinit var mUri: Uri
    private lateinit var mThumbnailFetcher: AliyunIThumbnailFetcher
    private lateinit var mVideoCropApi: VideoCropApi
    private var mAlivcSnapshot: AlivcSnapshot? = null
    private lateinit var mVideoParam: AliyunVideoParam
    /**
     * Set only after the hide animation ends; the next onTextureRender grabs one frame and clears
     * it, so exactly one frame is captured per request.
     */
    private var mIsTakeFrame = false
    /**
     * Set by applyCover and read in onHideAnimationEnd, so the capture waits until the panel has
     * animated away.
     */
    private var mIsTakeFrameSelected = false
    /**
     * Marks that the user chose a cover. selectThumb clears it again if the snapshot finished but
     * left no file.
     */
    private var mHasCaptureCover = false
    /**
     * Guards selectThumb against starting a second default-cover fetch while one is still running.
     */
    private var mIsGeneratingDefaultCover = false
    /**
     * True while an effect button is held down; playAction ignores taps, and onEnd stops instead
     * of looping.
     */
    private var mUseAnimationFilter = false
    private var mIsComposeCompleted = false
    /**
     * False when fewer than USE_ANIMATION_REMAIN_TIME units of the video remain in
     * animation-effect mode; onEventDown then pauses instead of playing.
     */
    private var mCanAddAnimation = true
    private lateinit var mViewOperator: EditVideoViewOperator

    /**
     * One of the EDIT_* constants; dispatchClickAction and updateActionText both branch on it.
     */
    private var mCurrentActionState = EDIT_NORMAL
    private lateinit var mVideoEditApi: VideoEditApi
    /**
     * Captured in onPause from the playing state, so onResume restarts playback only when it was
     * running before; starting true makes the first onResume begin playing.
     */
    private var mIsNeedResume = true
    private lateinit var mPasterManager: AliyunPasterManager
    private var mAliyunPasterController: AliyunPasterController? = null
    private var mEditFilterDelegate: EditFilterDelegate? = null
    private var mEditEffectDelegate: EditEffectDelegate? = null
    private var mSubTitleEditorView: SubTitleEditorView? = null
    private var mEffectEditorView: EffectEditorView? = null
    private var mFilterEditorView: FilterEditorView? = null
    private var mSelectCoverEditorView: SelectCoverEditorView? = null
    // The one thumb line bar moves into each panel that shows it, so it is held, not looked up
    // (a lookup inside a panel's apply block searched the panel).
    private val mOverlayThumbLineBar by lazy { findViewById<OverlayThumbLineBar>(R.id.thumbLineBar) }

    /**
     * The paster (subtitle) currently selected for time or position editing, or null. Tap handling
     * replaces it and onDown drops it once its paster has been removed.
     */
    private var mCurrentEditEffect: AbstractPasterUISimpleImpl? = null
    private val mEditCallback: EditorCallBack = object : EditorCallBack() {
        override fun onCustomRender(srcTextureID: Int, width: Int, height: Int): Int {
            // The source texture is returned unchanged, so no custom rendering is applied.
            return srcTextureID
        }

        // Playback reached the end: in normal mode the video and thumb line loop from the start,
        // while during a held effect playback stays stopped and further animation is blocked.
        override fun onEnd(state: Int) {
            runOnUiThread {
                if (!mUseAnimationFilter) {
                    mVideoEditApi.replay()
                    mOverlayThumbLineBar.restart()
                } else {
                    mCanAddAnimation = false
                    updatePlayState(false)
                }
            }
        }

        override fun onError(errorCode: Int) {}
        override fun onDataReady() {}

        // 需要截取封面时，从当前纹理中取帧保存
        override fun onTextureRender(srcTextureID: Int, width: Int, height: Int): Int {
            // Runs on the render path with the live texture. mEndTime is read before the frame is
            // written so the key frame matches the captured image.
            if (mIsTakeFrame) {
                if (mAlivcSnapshot == null) {
                    mAlivcSnapshot = AlivcSnapshot()
                }
                mEndTime = mVideoEditApi.getCurrentPlayPosition()
                mAlivcSnapshot!!.useTextureIDGetFrame(
                    srcTextureID,
                    findViewById<SurfaceView>(R.id.playSurfaceView),
                    width,
                    height,
                    File(mCoverPath)
                )
                mIsTakeFrame = false
            }
            return 0
        }

        override fun onPlayProgress(currentPlayTime: Long, currentStreamPlayTime: Long) {
            // Example: duration 400000 and position 150000 leave 250000, below 300000, so adding
            // is blocked; outside animation mode it is always true.
            mCanAddAnimation =
                !mUseAnimationFilter || mVideoEditApi.duration - currentPlayTime >= USE_ANIMATION_REMAIN_TIME
        }
    }
    /**
     * When the editor restores saved animation filters, the effect delegate first gets the thumb
     * line bar so it can redraw their ranges, and then rebuilds them.
     */
    private val mAnimationRestoredListener: OnAnimationFilterRestored =
        OnAnimationFilterRestored { abstractAnimationFilters ->
            mEditEffectDelegate?.apply {
                setThumbLineBar(getThumbLineBar())
                restoreAnimationFilters(abstractAnimationFilters)
            }
        }
    private val mBarSeekListener: ThumbLineBar.OnBarSeekListener =
        object : ThumbLineBar.OnBarSeekListener {
            // Called while dragging the thumb line: the video seeks and pauses, and an unfinished
            // paster is shown or hidden depending on whether the new time falls inside its display
            // range.
            override fun onThumbLineBarSeek(timestamp: Long) {
                mVideoEditApi.seek(timestamp)
                mOverlayThumbLineBar?.pause()
                updatePlayState(false)
                mCurrentEditEffect?.apply {
                    if (!isEditCompleted) {
                        if (!isVisibleInTime(timestamp)) {
                            mPasterView.visibility = View.GONE
                        } else {
                            mPasterView.visibility = View.VISIBLE
                        }
                    }
                }
                // Unlike onPlayProgress this does not check mUseAnimationFilter, so seeking near
                // the end blocks adding an animation in any mode.
                mCanAddAnimation = mVideoEditApi.duration - timestamp >= USE_ANIMATION_REMAIN_TIME
            }

            // Same as a drag step, without the paster visibility update.
            override fun onThumbLineBarSeekFinish(timestamp: Long) {
                mVideoEditApi.seek(timestamp)
                mOverlayThumbLineBar?.pause()
                updatePlayState(false)
                mCanAddAnimation = mVideoEditApi.duration - timestamp >= USE_ANIMATION_REMAIN_TIME
            }
        }
    /**
     * Feeds the thumb line bar with the stream position and duration and mirrors them on the
     * progress bar, whose range is the duration divided by 1000.
     */
    private val mPlayerListener: PlayerListener = object : PlayerListener {
        override val currDuration: Long get() {
            return mVideoEditApi.getCurrentStreamPosition()
        }

        override val duration: Long get() {
            // Reading duration also resets the bar's maximum; for example a duration of 12345678
            // gives a maximum of 12345.
            findViewById<ProgressBar>(R.id.progressBar)?.apply {
                max = (mVideoEditApi.streamDuration / 1000).toInt()
            }
            return mVideoEditApi.streamDuration
        }

        override fun updateDuration(duration: Long) {
            // The value is converted to Int before dividing by 1000, matching the scale of the
            // maximum set above.
            findViewById<ProgressBar>(R.id.progressBar)
                .setProgress(duration.toInt() / 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, so the window flags are all set
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        StatusBarCompat.setStatusBarColor(this, Color.BLACK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.setNavigationBarColor(Color.BLACK)
        }
        // Full screen only on screens without a notch, so content is not hidden behind the cutout.
        if (!NotchScreenUtil.checkNotchScreen(this)) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.bb_media_activity_editor_video)
        // 初始化UI和数据
        initActivity()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initActivity() {
        // 屏幕宽度
        mScreenWidth = getDisplayWidth(this)
        // 接收视频路径参数、接收视频总时长
        mVideoPath = intent.getStringExtra(VIDEO_PATH) ?: ""
        // -1 is the default that start passes when the caller does not know the duration.
        mVideoDuration = intent.getLongExtra(DURATION, -1)
        // 封面路径
        mCoverPath = "" + PathUtils.getImageCacheDir(this, false) +
                File.separator +
                MD5Util.getMD5(mVideoPath) +
                "_thumbnail.png"
        mVideoCropApi = VideoCropManager(this)
        // Falls back to measuring the file so the project JSON is built with a real duration.
        if (mVideoDuration == -1L) {
            mVideoDuration = mVideoCropApi.getVideoDuration(mVideoPath)
        }
        // 获得编辑参数（输入文件路径）
        mVideoParam =
            AliyunVideoParamGenerator.generateVideoParam(filePath = mVideoPath)
        // Builds the project configuration file for this video; its file URI drives both the
        // editor and the thumbnail fetchers.
        mProjectJsonPath = AliyunVideoParamGenerator.getProjectJsonPath(
            this, mVideoParam,
            mVideoPath, mVideoDuration
        )
        // 根据工程配置文件创建编辑器
        mUri = Uri.fromFile(File(mProjectJsonPath))
        // Set on the callback before VideoEditManager receives it.
        mEditCallback.mNeedRenderCallback = 2
        mVideoEditApi = VideoEditManager(mUri, mEditCallback)
        // Must come before initEditApi, which reads the surface's new width and height for the
        // paster display size.
        initSurfaceView()
        // 初始化视频编辑
        initEditApi()
        // 初始化UI/交互事件
        initClickListener()
        // 初始化ThumbLineBar
        initThumbLineBar()
        // 初始化ProgressBar
        initProgressBar()
        // 初始化视图管理器
        mViewOperator = EditVideoViewOperator(
            findViewById<ConstraintLayout>(R.id.rootView),
            findViewById<SurfaceView>(R.id.playSurfaceView),
            findViewById<LinearLayout>(R.id.llVideoController),
            findViewById<ConstraintLayout>(R.id.flBottomAction),
            findViewById<FrameLayout>(R.id.flPasterView),
            findViewById<FrameLayout>(R.id.flTopAction)
        )
        // The operator animates panels in and out; cover capture is started only after the hide
        // animation so the frame is taken from the video without a panel in the way.
        mViewOperator.setAnimatorListener(object : EditVideoViewOperator.AnimatorListener {
            override fun onHideAnimationEnd() {
                // 隐藏动画完成时回调
                if (mIsTakeFrameSelected) {
                    mIsTakeFrame = true
                    // Playing is needed so that a frame is rendered and onTextureRender actually
                    // runs with mIsTakeFrame set.
                    resumeVideo()
                    mIsTakeFrameSelected = false
                }
            }

            override fun onShowAnimationEnd() {

            }

        })
        // 初始化特效处理器
        mEditEffectDelegate = EditEffectDelegate(
            mOverlayThumbLineBar,
            mVideoEditApi
        )
        // 初始化滤镜处理器
        mEditFilterDelegate = EditFilterDelegate(mVideoEditApi)
        // A finger lifted above the player controls acts as "tap outside": it closes the open
        // panel and ends time editing of an unfinished paster. Returning true consumes every event
        // on the root view.
        findViewById<ConstraintLayout>(R.id.rootView).setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (event.getY() <= findViewById<LinearLayout>(R.id.llVideoController).top) {
                    mViewOperator.hideEditView()
                    mCurrentEditEffect?.apply {
                        if (!isEditCompleted) {
                            editTimeCompleted()
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Sets up the circular progress inside a full-screen overlay that swallows touches, and leaves
     * it hidden.
     */
    private fun initProgressBar() {
        findViewById<FanProgressBar>(R.id.compressProgressBar)
            .apply {
                val strokeWidth = dp2px(this@EditorVideoActivity, 5f)
                // The radius fits the stroke inside a 40dp circle: with 2 px per dp, stroke 10 and
                // 80/2 - 10/2 = 35 px.
                val width = dp2px(this@EditorVideoActivity, 40f) / 2 - strokeWidth / 2
                setOutRadius(width)
                // Offsetting by half the stroke keeps the ring from being clipped at the view's
                // edge.
                setOffset(strokeWidth / 2, strokeWidth / 2)
                setOutStrokeWidth(strokeWidth)
            }
        findViewById<FrameLayout>(R.id.flProgressBarBg)
            .setOnTouchListener { _, _ -> true }
        hideProgressBar()
    }

    private fun hideProgressBar() {
        findViewById<FrameLayout>(R.id.flProgressBarBg).apply {
            visibility = View.GONE
        }
    }

    private fun showProgressBar() {
        findViewById<FrameLayout>(R.id.flProgressBarBg).apply {
            visibility = View.VISIBLE
        }
    }

    private fun updateProgress(progress: Int) {
        findViewById<FanProgressBar>(R.id.compressProgressBar).setProgress(progress)
    }

    /**
     * The thumbnail fetcher reads the same project file as the editor, and ten 32dp square
     * thumbnails are spread across the screen width.
     */
    private fun initThumbLineBar() {
        mThumbnailFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
        mThumbnailFetcher.fromConfigJson(mUri.path!!)
        val thumbDimen = dp2px(this, 32f)
        val thumbPoint = Point(thumbDimen, thumbDimen)
        val builder: ThumbLineConfig.Builder = ThumbLineConfig.Builder()
        val config: ThumbLineConfig = builder.thumbnailFetcher(mThumbnailFetcher)
            .screenWidth(mScreenWidth)
            .thumbPoint(thumbPoint)
            .thumbnailCount(10)
            .build()
        mOverlayThumbLineBar
            .setup(config, mBarSeekListener, mPlayerListener)
    }

    /**
     * Scales the surface to the screen width while keeping the video's aspect ratio, and moves the
     * paster overlay by the same top margin so subtitles line up with the picture.
     */
    private fun initSurfaceView() {
        val surfaceViewLp = findViewById<FrameLayout>(R.id.flSurfaceViewContainer).layoutParams
                as ConstraintLayout.LayoutParams
        val rlp = findViewById<SurfaceView>(R.id.playSurfaceView).layoutParams
        val flPasterView = findViewById<FrameLayout>(R.id.flPasterView)
        val flPasterViewLp = flPasterView.layoutParams as FrameLayout.LayoutParams
        val videoWidth = mVideoParam.outputWidth
        val videoHeight = mVideoParam.outputHeight
        // scale is the long side over the short side, so it is at least 1 whatever the
        // orientation.
        val scale = if (videoWidth > videoHeight) {
            videoWidth * 1.0f / videoHeight
        } else {
            videoHeight * 1.0f / videoWidth
        }
        rlp.width = mScreenWidth
        // Example: a 1920x1080 video on a 1080 px wide screen gives a height of 1080*1080/1920 =
        // 607.5, which rounds to 608.
        rlp.height = (videoHeight.toFloat() * mScreenWidth / videoWidth).roundToInt()
        // Near-square videos (for example 1080x1080, scale 1.0) get a 64dp top margin; wide
        // landscape ones (scale 1.78 for 1920x1080) get 128dp; tall portrait ones keep the
        // layout's own margin.
        if (scale < 1.5) {
            surfaceViewLp.topMargin = dp2px(this, 64f)
            flPasterViewLp.topMargin = dp2px(this, 64f)
        } else if (videoWidth > videoHeight) {
            surfaceViewLp.topMargin = dp2px(this, 128f)
            flPasterViewLp.topMargin = dp2px(this, 128f)
        }
        findViewById<FrameLayout>(R.id.flSurfaceViewContainer).layoutParams = surfaceViewLp
        findViewById<SurfaceView>(R.id.playSurfaceView).layoutParams = rlp
        flPasterView.layoutParams = flPasterViewLp
    }

    /**
     * 编辑器初始化：配置贴片显示尺寸、初始化播放器、设置显示模式、音量和背景色
     */
    private fun initEditApi() {
        // 创建手势识别类
        val detector = GestureDetector(this, EditorOnGestureListener())
        // Touches on the paster layer go through EditorOnGestureListener, which moves or selects
        // subtitles.
        val flPasterView = findViewById<FrameLayout>(R.id.flPasterView)
        flPasterView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
        // 获取贴片管理接口
        mPasterManager = mVideoEditApi.createPasterManager()
        val rlp = findViewById<SurfaceView>(R.id.playSurfaceView).layoutParams
        try {
            // If the paster manager rejects the size, the activity finishes here without
            // initialising the player.
            mPasterManager.setDisplaySize(rlp.width, rlp.height)
        } catch (e: Exception) {
            // 调用失败则终止，防止后续操作
            finish()
            return
        }
        // An empty listener; no pasters are rebuilt on screen from the restore.
        mPasterManager.setOnPasterRestoreListener { }
        mVideoEditApi.setAnimationRestoredListener(mAnimationRestoredListener)
        // 初始化播放器
        val ret = mVideoEditApi.init(findViewById<SurfaceView>(R.id.playSurfaceView), applicationContext)
        // 设置显示模式
        val scaleMode = mVideoParam.scaleMode
        mVideoEditApi.setDisplayMode(scaleMode)
        // 设置音量0-100
        mVideoEditApi.setVolume(50)
        // 设置填充的背景颜色
        mVideoEditApi.setFillBackgroundColor(Color.BLACK)
        // ret is checked only after display mode, volume and background are set; any non-zero
        // result closes the editor.
        if (ret != 0) {
            Doge.bark(this,"编辑器初始化失败")
            finish()
        }
    }

    /**
     * 初始化控件点击事件
     */
    private fun initClickListener() {
        // throttleFirstClick is used on every button so that rapid repeated taps do not run an
        // action twice.
        findViewById<ImageView>(R.id.imgBack).throttleFirstClick {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvPlayAction).throttleFirstClick {
            playAction()
        }
        findViewById<TextView>(R.id.tvAction).throttleFirstClick {
            // 执行功能
            dispatchClickAction()
        }
        findViewById<TextView>(R.id.tvFilter).throttleFirstClick {
            // 显示滤镜控制面板
            mCurrentActionState = EDIT_FILTER
            updateActionText()
            showFilterEditorView()
        }
        findViewById<TextView>(R.id.tvEffect).throttleFirstClick {
            // 显示特效控制面板
            mCurrentActionState = EDIT_EFFECT
            updateActionText()
            showEffectEditorView()
        }
        findViewById<TextView>(R.id.tvSubTitle).throttleFirstClick {
            // 显示字幕控制面板
            mCurrentActionState = EDIT_SUBTITLE
            updateActionText()
            showSubTitleEditorView()
        }
        // Cover selection pauses first so that the thumb line shows a still frame while the user
        // picks a time.
        findViewById<TextView>(R.id.tvCover).throttleFirstClick {
            // 显示封面控制面板
            mCurrentActionState = EDIT_COVER
            // 暂停播放
            pauseVideo()
            updateActionText()
            showSelectCoverEditorView()
        }
    }

    /**
     * The single action button does "next" in the normal state and "save" for the open panel.
     */
    private fun dispatchClickAction() {
        when (mCurrentActionState) {
            EDIT_NORMAL -> selectThumb()
            EDIT_EFFECT -> applyEffect()
            EDIT_FILTER -> applyFilter()
            EDIT_SUBTITLE -> applySubTitle()
            EDIT_COVER -> applyCover()
        }
    }

    private fun updateActionText() {
        findViewById<TextView>(R.id.tvAction).text =
            when (mCurrentActionState) {
                EDIT_NORMAL -> "下一步"
                EDIT_EFFECT, EDIT_FILTER -> "保存效果"
                EDIT_SUBTITLE -> "保存字幕"
                EDIT_COVER -> "保存封面"
                else -> "保存字幕"
            }
        // In the filter panel the action button is hidden, because a filter is applied by the
        // delegate as soon as it is selected.
        if (mCurrentActionState == EDIT_FILTER) {
            findViewById<TextView>(R.id.tvAction).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvAction).visibility = View.VISIBLE
        }
    }

    private fun resetActionState() {
        mCurrentActionState = EDIT_NORMAL
        updateActionText()
    }

    /**
     * 添加字幕
     */
    private fun applySubTitle() {
        // Fixes the time range of a paster that is still on screen; a paster already removed is
        // left alone.
        mCurrentEditEffect?.apply {
            if (!isPasterRemoved) {
                editTimeCompleted()
            }
        }
        mViewOperator.hideEditView()
    }

    /**
     * Only records the request; the frame itself is taken by onTextureRender after
     * onHideAnimationEnd sets mIsTakeFrame.
     */
    private fun applyCover() {
        mHasCaptureCover = true
        mIsTakeFrameSelected = true
        mViewOperator.hideEditView()
    }

    /**
     * 添加滤镜
     */
    private fun applyFilter() {
        mViewOperator.hideEditView()
    }

    /**
     * 添加特效
     */
    private fun applyEffect() {
        // 确认选择的特效
        mEditEffectDelegate?.effectEventConfirm()
        mViewOperator.hideEditView()
    }

    /**
     * Finishes editing: it saves the effects into the project and then finishes with either the
     * captured cover or a freshly generated default one.
     */
    private fun selectThumb() {
        // 输出路径为空时不保存
        if (PathUtils.getVideoCacheOutputPath(this).isEmpty()) {
            return
        }
        // 暂停
        pauseVideo()
        // 编辑保存
        mVideoEditApi.saveEffectToLocal()
        // 选择封面
        // A captured cover that could not be written is missing; the default cover is used instead.
        if (mHasCaptureCover && mAlivcSnapshot?.isSnapshotting != true && !File(mCoverPath).isFile) {
            mHasCaptureCover = false
            mEndTime = 0
        }
        // 判断用户是否自己选过封面
        if (mHasCaptureCover) {
            // The capture is still writing, so the user is asked to tap again instead of finishing
            // with an incomplete file.
            if (mAlivcSnapshot != null && mAlivcSnapshot!!.isSnapshotting) {
                Toast.makeText(
                    this@EditorVideoActivity,
                    "正在生成封面", Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            finishEditorVideo()
        } else {
            // 如果未指定封面，使用默认封面
            if (mIsGeneratingDefaultCover) {
                Toast.makeText(
                    this@EditorVideoActivity,
                    "正在生成默认封面, 请稍等", Toast.LENGTH_SHORT
                )
                    .show()
                return
            }
            // Set before the asynchronous request, and cleared in both success and error
            // callbacks, so a failed fetch does not block later attempts.
            mIsGeneratingDefaultCover = true
            val thumbFetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher()
            thumbFetcher.fromConfigJson(mUri.path)
            // Uses the video's own size with a mediate crop and a count of 1, and requests the
            // frame at timestamp 0.
            thumbFetcher.setParameters(
                mVideoEditApi.getVideoWidth(),
                mVideoEditApi.getVideoHeight(),
                AliyunIThumbnailFetcher.CropMode.Mediate,
                VideoDisplayMode.SCALE, 1
            )
            thumbFetcher.requestThumbnailImage(longArrayOf(0), object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
                override fun onThumbnailReady(bitmap: Bitmap, timestamp: Long) {
                    val result = BitmapUtil
                        .writeBitmap(mCoverPath, bitmap, Bitmap.CompressFormat.PNG, 100)
                    mIsGeneratingDefaultCover = false
                    // If the PNG cannot be written the screen stays open and the user can tap the
                    // action button again; the fetcher is released either way.
                    if (result) {
                        finishEditorVideo()
                    }
                    thumbFetcher.release()
                }

                override fun onError(errorCode: Int) {
                    thumbFetcher.release()
                    mIsGeneratingDefaultCover = false
                }
            })
        }
    }

    /**
     * Returns RESULT_OK with an OutputBean holding the video, cover and project paths and the key
     * frame computed from mEndTime.
     */
    private fun finishEditorVideo() {
        setResult(
            Activity.RESULT_OK, Intent().apply {
                this.putExtra(
                    "media_selector_result",
                    OutputBean(
                        23,
                        VideoOutputBean(
                            videoPath = mVideoPath,
                            coverPath = mCoverPath,
                            keyFrame = AliYunUtils.getKeyFrame(mEndTime),
                            configJsonPath = mProjectJsonPath
                        )
                    )
                )
            }
        )
        finish()
    }

    /**
     * Each panel is built once and reused; every show moves the shared thumb line bar into it.
     */
    private fun showSubTitleEditorView() {
        if (mSubTitleEditorView == null) {
            mSubTitleEditorView = SubTitleEditorView(this)
            mSubTitleEditorView
                ?.setOnDismissListener(object : BaseEditorView.OnDismissListener {
                    override fun onDismiss() {
                        // Closing the panel discards a subtitle whose time editing was never
                        // confirmed, while confirmed ones stay.
                        mCurrentEditEffect?.apply {
                            if (!isEditCompleted) {
                                // 如果已经编辑完成不需要删除
                                removePaster()
                            }
                        }
                        // 在此处恢复更新状态
                        resetActionState()
                    }
                })
            mSubTitleEditorView
                ?.setOnSubTitleEditorEventListener(object : SubTitleEditorView.OnSubTitleEditorEventListener {
                    override fun onClickAddSubTitle() {
                        showSubTitleDialog()
                    }
                })
        }
        mSubTitleEditorView?.apply {
            addThumbView(mOverlayThumbLineBar)
            mViewOperator.showEditView(this)
        }
    }

    private fun showSelectCoverEditorView() {
        if (mSelectCoverEditorView == null) {
            mSelectCoverEditorView = SelectCoverEditorView(this)
            mSelectCoverEditorView
                ?.setOnDismissListener(object : BaseEditorView.OnDismissListener {
                    override fun onDismiss() {
                        resetActionState()
                    }
                })
        }
        mSelectCoverEditorView?.apply {
            addThumbView(mOverlayThumbLineBar)
            mViewOperator.showEditView(this)
        }
    }

    private fun showSubTitleDialog() {
        // addSubtitle on the manager can return null, in which case nothing is added.
        mAliyunPasterController = mPasterManager.addSubtitle(null, null)
        if (null != mAliyunPasterController) {
            //Pause video playback when add subtitle, so set the initial editing time is the current time.
            mAliyunPasterController?.pasterStartTime = mVideoEditApi.getCurrentStreamPosition()
            val currentImpl = addSubtitle(mAliyunPasterController!!,false)
            // An earlier subtitle that was never confirmed is dropped before the new one becomes
            // current.
            mCurrentEditEffect?.apply {
                if (!isEditCompleted) {
                    removePaster()
                }
            }
            pauseVideo()
            mCurrentEditEffect = currentImpl
            // The new subtitle opens with its time range and text editor shown.
            mCurrentEditEffect?.showTimeEdit()
            mCurrentEditEffect?.showTextEdit(false)
        }
    }

    /**
     * 显示特效控制view
     */
    private fun showEffectEditorView() {
        if (mEffectEditorView == null){
            mEffectEditorView = EffectEditorView(this).apply {
                setEffectEventListener(object : EffectTouchEventListener,
                    EffectEditorView.EditViewEventListener {
                    override fun clickDeleteFilter() {
                        mEditEffectDelegate?.effectEventDelete()
                    }

                    // 特效逻辑处理
                    override fun onEventUp(effectConfig: EffectConfigBean, position: Int) {
                        mUseAnimationFilter = false
                        pauseVideo()

                        mEditEffectDelegate?.effectEventUp()
                    }

                    // Pressing starts an effect at the current stream position; playback runs only
                    // while enough time remains (mCanAddAnimation), otherwise the video stays
                    // paused.
                    override fun onEventDown(effectConfig: EffectConfigBean, position: Int) {
                        mUseAnimationFilter = true
                        val currDuration = mPlayerListener.currDuration
                        mEditEffectDelegate?.effectEventDown(effectConfig, currDuration)

                        if (mCanAddAnimation) {
                            resumeVideo()
                        } else {
                            pauseVideo()
                        }
                    }
                })
                setOnDismissListener(object : BaseEditorView.OnDismissListener {
                    override fun onDismiss() {
                        // Effects that were not confirmed through applyEffect are cleared when the
                        // panel closes.
                        mEditEffectDelegate?.effectEventClear()
                        // 在此处恢复更新状态
                        resetActionState()
                    }
                })
            }
        }
        mEffectEditorView?.apply {
            addThumbView(mOverlayThumbLineBar)
            mViewOperator.showEditView(this)
        }
    }

    private fun showFilterEditorView() {
        if (mFilterEditorView == null) {
            mFilterEditorView = FilterEditorView(this).apply {
                setEditFilterListener(object :
                    FilterEditorView.EditorFilterListener {
                    override fun selectFilter(filterConfig: FilterConfigBean, index: Int) {
                        mEditFilterDelegate?.applyFilter(filterConfig, index)
                    }
                })
                setOnDismissListener(object : BaseEditorView.OnDismissListener {
                    override fun onDismiss() {
                        // 在此处恢复更新状态
                        resetActionState()
                    }
                })
            }
        }
        mFilterEditorView?.apply {
            // Re-selects the delegate's current filter each time, defaulting to index 0 when there
            // is no delegate.
            setSelectedFilter(mEditFilterDelegate?.getSelectedIndex() ?: 0)
            mViewOperator.showEditView(this)
        }
    }

    /**
     * 显示字幕编辑组件
     *
     * @param subtitleController [AliyunPasterController]实例，用于控制字幕组件
     * @param isEditor 新添加字幕传false
     * @return [PasterUITextImpl]实例，用于Paster界面显示
     */
    private fun addSubtitle(subtitleController: AliyunPasterController, isEditor: Boolean): PasterUITextImpl {
        // Each subtitle gets its own full-size view on the paster layer; tap handling later walks
        // these children and casts each child's tag to AbstractPasterUISimpleImpl.
        val pasterWithTextView =
            View.inflate(this, R.layout.bb_media_alivc_editor_view_paster_text, null) as AliyunPasterWithTextView
        findViewById<FrameLayout>(R.id.flPasterView).addView(
            pasterWithTextView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PasterUITextImpl(
            pasterWithTextView, subtitleController,
            mOverlayThumbLineBar, mVideoEditApi, isEditor
        )
    }

    /**
     * 播放动作 - 开始、暂停
     */
    private fun playAction() {
        // Ignored while an effect button is held, so the play state matches the effect being
        // recorded.
        if (mUseAnimationFilter) {
            return
        }
        if (mVideoEditApi.isPlaying) {
            pauseVideo()
        } else {
            resumeVideo()

            // Starting playback also fixes the time range of the subtitle being edited.
            mCurrentEditEffect?.apply {
                if (!isPasterRemoved) {
                    editTimeCompleted()
                }
            }
        }
    }

    private fun resumeVideo() {
        // resume continues from a pause; play starts from the beginning or after a stop. Both only
        // run when not already playing, so repeated calls do nothing.
        if (!mVideoEditApi.isPlaying) {
            if (mVideoEditApi.isPaused()) {
                mVideoEditApi.resume()
            } else {
                mVideoEditApi.play()
            }
            mOverlayThumbLineBar?.resume()
            updatePlayState(true)
        }
    }

    private fun pauseVideo() {
        if (mVideoEditApi.isPlaying) {
            mVideoEditApi.pause()
            mOverlayThumbLineBar?.pause()
            updatePlayState(false)
        }
    }

    /**
     * Swaps the button's icon and text between the pause and play forms.
     */
    private fun updatePlayState(isPlaying: Boolean) {
        if (isPlaying) {
            findViewById<TextView>(R.id.tvPlayAction).updateDrawable(
                null,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bb_media_icon_editor_video_pause
                ),
            )
            findViewById<TextView>(R.id.tvPlayAction).text = "暂停播放"
        } else {
            findViewById<TextView>(R.id.tvPlayAction).updateDrawable(
                null,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bb_media_icon_editor_video_play
                ),
            )
            findViewById<TextView>(R.id.tvPlayAction).text = "开始播放"
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        if (mIsNeedResume) {
            resumeVideo()
        }
        // mIsComposeCompleted is reset on every resume, so it can only affect the next onPause.
        mIsComposeCompleted = false
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        // Must be read before pauseVideo, which changes isPlaying.
        mIsNeedResume = mVideoEditApi.isPlaying || mIsComposeCompleted
        pauseVideo()
    }

    override fun onBackPressed() {
        // Back first closes an open panel; only with no panel shown does it ask to confirm
        // leaving, since added effects are lost on exit.
        if (mViewOperator.isEditorViewShow()) {
            mViewOperator.hideEditView()
        } else {
            SampleActionDialog.create(
                this,
                "退出会丢失已添加的特效,\n是否退出？",
                "取消", {},
                "退出",
                {
                    super.onBackPressed()
                }
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The effect delegate is released before the editor that it uses, and the thumb line's
        // fetcher is released last.
        mEditEffectDelegate?.onDestroy()
        mEditEffectDelegate = null
        mVideoEditApi.onDestroy()
        mThumbnailFetcher.release()
    }

    /**
     * 其他界面返回成功结果时，将结果继续向上返回
     *
     * @param requestCode 请求code
     * @param resultCode 结果code
     * @param data 数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request codes 89 and 90 are passed straight on to this activity's caller,
        // which then closes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                89 -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                90 -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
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

    /**
     * Turns touches on the paster layer into dragging the selected subtitle, selecting another one
     * by tap, or opening the text editor.
     */
    private inner class EditorOnGestureListener : GestureDetector.SimpleOnGestureListener() {
        private var mPosX = 0f
        private var mPosY = 0f
        private var shouldDrag = true

        /** 如果返回false则事件不会往下传递  */
        override fun onDown(motionEvent: MotionEvent?): Boolean {
            // A paster removed elsewhere is no longer current.
            if (null != mCurrentEditEffect && mCurrentEditEffect!!.isPasterRemoved) {
                mCurrentEditEffect = null
            }
            /*
             * 在用户触摸到的时候，确定Paster的选中状态。
             */
            shouldDrag = mCurrentEditEffect != null &&
                    !mCurrentEditEffect!!.isEditCompleted &&
                    mCurrentEditEffect!!.contentContains(motionEvent!!.x, motionEvent.y) &&
                    mCurrentEditEffect!!.isVisibleInTime(mVideoEditApi.getCurrentStreamPosition())

            // Zero marks "no anchor yet" so that the first onScroll takes its anchor from the down
            // event.
            mPosX = 0f
            mPosY = 0f
            return true
        }

        override fun onScroll(
            ev1: MotionEvent?,
            ev2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Moves by the change since the last event: down at (100,200) and a move to (110,205)
            // shift by (10,5), and a next move to (115,215) shifts by (5,10).
            if (shouldDrag()) {
                if (mPosX == 0f || mPosY == 0f) {
                    mPosX = ev1!!.x
                    mPosY = ev1.y
                }
                val x2 = ev2!!.x
                val y2 = ev2.y
                mCurrentEditEffect!!.moveContent(x2 - mPosX, y2 - mPosY)

                // 记录最后的位置
                mPosX = x2
                mPosY = y2
            }
            // Returning whether the drag applied tells the detector if the scroll was used.
            return shouldDrag
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return shouldDrag()
        }

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            // A tap outside the selected paster: children are searched from the top-most (last
            // added) down, and only pasters that belong to the open panel are considered.
            if (!shouldDrag) {
                var shouldHideEditView = true

                // 在此处点击把mEditorView显示出来
                // 或者切换其他的paster显示，设置其时间显示
                val editorView = mViewOperator.editorView
                if (editorView != null) {
                    val count = findViewById<FrameLayout>(R.id.flPasterView).childCount
                    for (index in count - 1 downTo 0) {
                        val child = findViewById<FrameLayout>(R.id.flPasterView).getChildAt(index)
                        val paster = child.tag as AbstractPasterUISimpleImpl
                        // The first paster that is visible now and contains the tap becomes
                        // current; if its time range was already confirmed, playback pauses and
                        // its time editing starts again.
                        if (editorView.isHostPaster(paster)) {
                            if (paster.isVisibleInTime(mVideoEditApi.getCurrentStreamPosition())
                                && paster.contentContains(e!!.x, e.y)
                            ) {
                                // 结束上一个paster的时间编辑
                                if (mCurrentEditEffect != null &&
                                    mCurrentEditEffect !== paster && !mCurrentEditEffect!!.isEditCompleted
                                ) {
                                    mCurrentEditEffect!!.editTimeCompleted()
                                }
                                // 设置选中显示时间的paster
                                mCurrentEditEffect = paster
                                if (mCurrentEditEffect!!.isEditCompleted) {
                                    pauseVideo()
                                    mCurrentEditEffect!!.editTimeStart()
                                }
                                shouldHideEditView = false
                                break
                            }
                            // Pasters passed over that are visible now have their edit frame
                            // closed.
                            if (mCurrentEditEffect !== paster) {
                                // 如果不再编辑状态，隐藏贴片的编辑框
                                if (paster.isVisibleInTime(mVideoEditApi.getCurrentStreamPosition())) {
                                    paster.editTimeCompleted()
                                }
                            }
                        }
                    }
                }
                // The tap hit no paster, so the panel closes and the current paster's time editing
                // ends.
                if (shouldHideEditView) {
                    mViewOperator.hideEditView()
                    mCurrentEditEffect?.apply {
                        if (!isEditCompleted) {
                            editTimeCompleted()
                        }
                    }
                }
            } else {
                // A tap on the paster being dragged pauses and opens its text editor.
                pauseVideo()
                mCurrentEditEffect!!.showTextEdit(false)
            }
            return shouldDrag()
        }

        /**
         * 是否拖动当前选中的paster，可在{[.onScroll]}中调用。
         */
        private fun shouldDrag(): Boolean {
            return shouldDrag
        }

    }

    companion object {
        private const val VIDEO_PATH = "video_path"
        private const val DURATION = "duration"
        /**
         * Opens the editor for a result with request code 90; duration -1 makes initActivity
         * measure the file.
         */
        fun start(activity: Activity, videoPath: String, duration: Long = -1) {
            val intent = Intent(activity, EditorVideoActivity::class.java)
            intent.putExtra(VIDEO_PATH, videoPath)
            intent.putExtra(DURATION, duration)
            activity.startActivityForResult(intent, 90)
        }

        /**
         * 1000 * 60 * 5 = 300000, the smallest remaining duration at which an animation effect may
         * still be added.
         */
        private const val USE_ANIMATION_REMAIN_TIME = 1000 * 60 * 5
        /**
         * Action states stored in mCurrentActionState, one for the normal screen and one per
         * bottom panel.
         */
        private const val EDIT_NORMAL = 0
        private const val EDIT_EFFECT = 1
        private const val EDIT_FILTER = 2
        private const val EDIT_SUBTITLE = 3
        private const val EDIT_COVER = 4
    }
}
