/*
 * Lets the user pick a time range and a visible region of one local video, crops that into a new
 * file, and opens the editor with it. initActivity wires the parts in order. The crop manager
 * supplies the duration, and the thumbnail fetcher fills a strip of ten frames. A preview player
 * on the TextureView is laid out by scaleCrop or scaleFill, and the two-thumb seek bar sets
 * mStartTime and mEndTime. Playback progress is polled through mPlayerHandler messages. startCrop
 * turns the pan offsets and view sizes into a pixel rectangle in the source video, and the crop
 * callbacks hide the progress overlay, unblock the seek bar and clear mIsCropping.
 */
package com.quavedex.baiping.media.editor.crop.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.common.utils.FileUtils
import com.aliyun.crop.struct.CropParam
import com.aliyun.svideo.player.AliyunISVideoPlayer
import com.aliyun.svideo.player.AliyunSVideoPlayerCreator
import com.aliyun.svideo.player.PlayerCallback
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher
import com.duanqu.transcode.NativeParser
import com.githang.statusbar.StatusBarCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.asHorizontal
import com.quavedex.baiping.media.dp2px
import com.quavedex.baiping.media.getDisplayWidth
import com.quavedex.baiping.media.api.CropConfig
import com.quavedex.baiping.media.api.crop.SimpleCropCallback
import com.quavedex.baiping.media.api.crop.VideoCropApi
import com.quavedex.baiping.media.api.crop.VideoCropManager
import com.quavedex.baiping.media.api.thumb.ThumbnailFetcherApi
import com.quavedex.baiping.media.api.thumb.ThumbnailFetcherManager
import com.quavedex.baiping.media.editor.video.EditorVideoActivity
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.baiping.media.widget.cropvideo.FanProgressBar
import com.quavedex.baiping.media.widget.cropvideo.VideoSliceSeekBar
import com.quavedex.baiping.media.widget.cropvideo.VideoTrimFrameLayout
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.PermissionUtils

import java.lang.ref.SoftReference

/**
 * 视频剪裁
 */
@NBSInstrumented
class CropVideoActivity : AppCompatActivity(), Handler.Callback {
	
	/**
	 * PLAY_VIDEO, PAUSE_VIDEO and END_VIDEO are the values of mPlayState; PLAY_VIDEO and
	 * PAUSE_VIDEO are also the message codes handled in handleMessage.
	 */
	companion object {
		private const val TAG = "CropVideoActivity"
		private const val VIDEO_PATH = "video_path"
		private const val PLAY_VIDEO = 1000
		private const val PAUSE_VIDEO = 1001
		private const val END_VIDEO = 1003
		/**
		 * 开始视频剪裁
		 */
		fun startForResult(activity: Activity, videoPath: String) {
			// Opens this screen with request code 90; the path travels under VIDEO_PATH and is
			// resolved through PathUtils.getRealPath in initActivity.
			val starter = Intent(activity, CropVideoActivity::class.java)
			starter.putExtra(VIDEO_PATH, videoPath)
			activity.startActivityForResult(starter, 90)
		}
	}

	@JvmField
	var _nbs_trace: NBSTraceUnit? = null
	
	/**
	 * mStartTime, mEndTime and mDuration share one unit: getVideoDuration divided by 1000, which
	 * the 90-second check and the seconds label treat as milliseconds; startCrop multiplies them
	 * by 1000 again for CropParam.
	 */
	private var mStartTime: Long = 0
	private var mEndTime: Long = 0
	private var mDuration: Long = 0
	private var mScreenWidth = 0
	/**
	 * Size of the crop frame view; both stay 0 until resizeFrame or onDataSize sets them, and
	 * startCrop refuses to run while either is 0.
	 */
	private var mFrameWidth = 0
	private var mFrameHeight = 0
	/**
	 * Pan offsets of the preview inside the frame, kept within half the overflow on each axis and
	 * reset to 0 whenever scaleCrop or scaleFill lays the preview out again.
	 */
	private var mScrollX = 0
	private var mScrollY = 0
	/**
	 * Starts as END_VIDEO, so the first tap on the preview calls playVideo rather than resume.
	 */
	private var mPlayState = END_VIDEO
	private var mVideoWidth = 0
	private var mVideoHeight = 0
	/**
	 * Set by onSeekEnd so the next resume starts again from mStartTime instead of the paused
	 * position.
	 */
	private var mNeedPlayStart = false
	/**
	 * While true, taps, panning and playVideo are ignored, and back cancels the crop instead of
	 * leaving.
	 */
	private var mIsCropping = false
	private var mPreviewSurface: Surface? = null
	private lateinit var mFrameBitmapList: MutableList<SoftReference<Bitmap>>
	private var mIsActivityPause = false
	private lateinit var mVideoTrimAdapter: VideoTrimAdapter
	private lateinit var mThumbnailFetcherManager: ThumbnailFetcherApi
	private lateinit var mVideoCropManager: VideoCropApi
	private var mPlayer: AliyunISVideoPlayer? = null

	/**
	 * 视频编解码方式
	 */
	private val mVideoCodeC = CropConfig.videoCodeC

	/**
	 * 视频编码清晰度
	 */
	private val mQuality = CropConfig.quality

	/**
	 * 视频GOP大小
	 */
	private val mGop = 30

	/**
	 * 0 4:3，1 1:1，2 16:9
	 */
	private val mRatioMode = 2


	/**
	 * 最短剪裁时长，单位为毫秒
	 */
	private val mCropDuration = 3000

	/**
	 * 视频分辨率模式
	 */
	private var mResolutionMode = 3

	/**
	 * 视频输出充填模式
	 */
	private var mCropMode = CropConfig.cropMode

	/**
	 * 输出视频帧率
	 */
	private var mFrameRate = 30
	var mCropOutputPath: String = ""
	private var mVideoPath: String = ""

	/**
	 * 页面消息句柄
	 */
	private val mPlayerHandler = Handler(this)

	override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
		super.onCreate(savedInstanceState)
		StatusBarCompat.setStatusBarColor(this, Color.BLACK)
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.navigationBarColor = Color.BLACK
		}
		// The layout must be set before initActivity, because every init step looks its views up
		// by id.
		setContentView(R.layout.bb_media_activity_crop_video)
		initActivity()
        NBSAppInstrumentation.activityCreateEndIns()
	}

	/**
	 * 视频剪裁页面初始化
	 */
	fun initActivity() {
		mScreenWidth = getDisplayWidth(this)
		mFrameBitmapList = ArrayList()
		mVideoPath = PathUtils.getRealPath(this, intent.getStringExtra(VIDEO_PATH) ?: "")
		initCrop() // 初始化裁剪接口
		initThumbnailFetcher() // 初始化预览信息
		// Read through the manager created by initCrop just above, and needed before initSeekBar,
		// whose minimum thumb gap divides by it.
		mDuration = mVideoCropManager.getVideoDuration(mVideoPath) / 1000
		updateDuration(mDuration) // 初始化剪裁时长
		initRecyclerView() // 初始化帧预览
		initController() // 初始化剪裁点击事件
		initSurface() // 初始化播放器
		initSeekBar() // 初始化双滑块
		initProgressBar() // 初始化裁剪进度条
	}

	/**
	 * 初始化裁剪进度条
	 */
	private fun initProgressBar() {
		val progressBar = findViewById<FanProgressBar>(R.id.cropProgressBar)
		// With 5dp as 10 px and 40dp as 80 px, the radius is 40, the outer radius 35 and the
		// offset 5, so the 10 px stroke is drawn fully inside the 80 px box.
		val width = dp2px(this, 5f)
		val radius = dp2px(this, 40f) / 2
		progressBar.outRadius = radius - (width / 2)
		progressBar.setOffset(width / 2, width / 2)
		progressBar.outStrokeWidth = width
		val flContainer = findViewById<FrameLayout>(R.id.flProgressBarBg)
		flContainer.setOnTouchListener { v, event -> true }//防止点击到父布局
	}

	/**
	 *  初始化裁剪接口
	 */
	private fun initCrop() {
		mVideoCropManager = VideoCropManager(this)
		mVideoCropManager.setCropCallback(object : SimpleCropCallback() {
			// The UI steps are posted to the main thread, while mIsCropping is cleared directly on
			// the callback's thread; cropComplete then opens the editor with mCropOutputPath.
			override fun onComplete(duration: Long) {
				super.onComplete(duration)
				runOnUiThread {
					hideProgressBar()
					findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setSliceBlocked(false)
					cropComplete()
				}
				mIsCropping = false
			}

			override fun onProgress(percent: Int) {
				super.onProgress(percent)
				runOnUiThread { updateProgress(percent) }
			}

			override fun onError(code: Int) {
				super.onError(code)
				// Here the flag reset sits inside the posted block, so it is cleared on the main
				// thread together with the UI reset.
				runOnUiThread {
					hideProgressBar()
					findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setSliceBlocked(false)
					mIsCropping = false
					when (code) {
						-20004001 -> showToast("视频格式不支持")
						-20004002 -> showToast("音频格式不支持")
						else -> showToast("裁剪失败")
					}
				}
			}

			// Reached after the cancel issued by onBackPressed; the partly written output at
			// mCropOutputPath is removed by deleteFile on a worker thread.
			override fun onCancelComplete() {
				super.onCancelComplete()
				runOnUiThread {
					hideProgressBar()
					findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setSliceBlocked(false)
					deleteFile()
					mIsCropping = false
				}
			}
		})
	}

	/**
	 * 显示裁剪进度条
	 */
	private fun showProgressBar() {
		val flContainer = findViewById<FrameLayout>(R.id.flProgressBarBg)
		flContainer.visibility = View.VISIBLE
	}

	/**
	 * 更新裁剪进度
	 * @param percent 裁剪进度
	 */
	private fun updateProgress(percent: Int) {
		val progressBar = findViewById<FanProgressBar>(R.id.cropProgressBar)
		progressBar.progress = percent
	}

	/**
	 * 裁剪完毕
	 */
	private fun cropComplete() {
		// The chosen range length, in the same unit as mDuration, is passed to the editor together
		// with the output path.
		val duration = mEndTime - mStartTime
		val outputPath = mCropOutputPath
		Log.e(TAG, "cropComplete:   duration is: $duration" +
				"\noutputPath is: $outputPath" +
				"currentThread${Thread.currentThread()}")
		EditorVideoActivity.start(this, outputPath, duration)
	}

	/**
	 * 隐藏裁剪进度条
	 */
	private fun hideProgressBar() {
		val flContainer = findViewById<FrameLayout>(R.id.flProgressBarBg)
		flContainer.visibility = View.GONE
	}

	/**
	 * 初始化surface，裁剪获取相关信息，视频信息
	 */
	private fun initSurface() {
		findViewById<VideoTrimFrameLayout>(R.id.flVideoTrim).setOnScrollCallBack(object : VideoTrimFrameLayout.OnVideoScrollCallBack {
			// Panning applies only when the preview is larger than the frame on some axis. With a
			// 3413 px wide preview in a 1080 px frame the overflow is 2333, so mScrollX is held
			// between -1166 and 1166. The offsets are written as right and bottom margins, and
			// startCrop later adds them to the centred crop origin.
			override fun onVideoScroll(distanceX: Float, distanceY: Float) {
				if (mIsCropping) {
					return
				}
				val params = findViewById<TextureView>(R.id.textureView).layoutParams as FrameLayout.LayoutParams
				val surfaceViewWidth = params.width
				val surfaceViewHeight = params.height
				if (surfaceViewWidth > mFrameWidth || surfaceViewHeight > mFrameHeight) {
					val x = surfaceViewWidth - mFrameWidth
					val y = surfaceViewHeight - mFrameHeight
					if (x > 0) {
						val maxScrollX = x / 2
						mScrollX += distanceX.toInt()
						if (mScrollX > maxScrollX) {
							mScrollX = maxScrollX
						}
						if (mScrollX < -maxScrollX) {
							mScrollX = -maxScrollX
						}
					}
					if (y > 0) {
						val maxScrollY = y / 2
						mScrollY += distanceY.toInt()
						if (mScrollY > maxScrollY) {
							mScrollY = maxScrollY
						}
						if (mScrollY < -maxScrollY) {
							mScrollY = -maxScrollY
						}
					}
					params.setMargins(0, 0, mScrollX, mScrollY)
				}
				findViewById<TextureView>(R.id.textureView).layoutParams = params
			}

			// Toggles by state: a playing preview pauses, a paused one resumes (or restarts if a
			// seek ended), and an ended one plays the range from mStartTime.
			override fun onVideoSingleTapUp() {
				if (mIsCropping) {
					return
				}
				when (mPlayState) {
					PLAY_VIDEO -> {
						pauseVideo()
					}
					PAUSE_VIDEO -> {
						resumeVideo()
					}
					END_VIDEO -> {
						playVideo()
					}
				}
			}
		})
		// Sizes the frame and preview from the file's own dimensions before the surface exists;
		// onDataSize repeats the layout once the player reports the decoded size.
		resizeFrame()
		findViewById<TextureView>(R.id.textureView).surfaceTextureListener = object : TextureView.SurfaceTextureListener {
			override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
				mPlayer?.setDisplaySize(width, height)
			}

			override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

			}

			// Stops and releases the player and the Surface that wraps this texture, so a later
			// onSurfaceTextureAvailable builds a fresh player; returning false means the view does
			// not release the SurfaceTexture itself.
			override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
				if (mPlayer != null) {
					mPlayer!!.stop()
					mPlayer!!.release()
					mPlayer = null
				}
				mPlayState = END_VIDEO
				if (mPreviewSurface != null) {
					mPreviewSurface!!.release()
					mPreviewSurface = null
				}
				return false
			}

			override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
				initPlayer(surface)
			}

		}
	}

	/**
	 * 初始化播放器
	 * @param surfaceTexture
	 */
	private fun initPlayer(surfaceTexture: SurfaceTexture) {
		// Creates at most one player; mPlayer becomes null again only in
		// onSurfaceTextureDestroyed, so a later surface gets a new player and Surface.
		if (mPlayer == null) {
			mPreviewSurface = Surface(surfaceTexture)
			val player = AliyunSVideoPlayerCreator.createPlayer()
			mPlayer = player
			player.init(this@CropVideoActivity)
			player?.setPlayerCallback(object : PlayerCallback {
				// Runs once the player knows the decoded size. The frame size is re-read from the
				// laid-out view, and mEndTime defaults to the full duration only if no right-thumb
				// value has been set yet. The preview is then laid out for this size and playback
				// starts.
				override fun onDataSize(dataWidth: Int, dataHeight: Int) {
					mFrameWidth = findViewById<VideoTrimFrameLayout>(R.id.flVideoTrim).width
					mFrameHeight = findViewById<VideoTrimFrameLayout>(R.id.flVideoTrim).height
					mVideoWidth = dataWidth
					mVideoHeight = dataHeight
					if (mEndTime == 0L) {
						mEndTime = (1.0f * mVideoCropManager.getVideoDuration(mVideoPath) / 1000).toLong()
					}
					if (mCropMode == VideoDisplayMode.SCALE) {
						scaleCrop(dataWidth, dataHeight)
					} else if (mCropMode == VideoDisplayMode.FILL) {
						scaleFill(dataWidth, dataHeight)
					}
					player!!.setDisplaySize(findViewById<TextureView>(R.id.textureView).layoutParams.width, findViewById<TextureView>(R.id.textureView).layoutParams.height)
					playVideo()
				}

				override fun onError(code: Int) {

				}

				override fun onPlayComplete() {

				}

			})
			player!!.setDisplay(mPreviewSurface)
			player!!.setSource(mVideoPath)
		}
	}

	/**
	 * 播放视频片段
	 */
	private fun playVideo() {
		// Always restarts from mStartTime rather than the current position, then starts the
		// PLAY_VIDEO polling loop in handleMessage that moves the seek bar's frame marker.
		if (mIsCropping) {
			return
		}
		mPlayer?.let {
			it.seek(mStartTime)
			it.resume()
			mPlayState = PLAY_VIDEO
			mPlayerHandler.sendEmptyMessage(PLAY_VIDEO)
			mNeedPlayStart = false
		}
	}

	/**
	 * 暂停视频播放
	 */
	private fun pauseVideo() {
		mPlayer?.let {
			// Removing pending PLAY_VIDEO messages stops the 100 ms polling loop, and the frame
			// marker stays hidden until playback resumes.
			it.pause()
			mPlayState = PAUSE_VIDEO
			mPlayerHandler.removeMessages(PLAY_VIDEO)
			findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).showFrameProgress(false)
			findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).invalidate()
		}
	}

	/**
	 * 恢复视频播放
	 */
	private fun resumeVideo() {
		mPlayer?.let {
			// After a thumb drag the paused position may lie outside the new range, so playback
			// restarts from mStartTime instead of resuming in place.
			if (mNeedPlayStart) {
				playVideo()
				mNeedPlayStart = false
				return
			}
			it.resume()
			mPlayState = PLAY_VIDEO
			mPlayerHandler.sendEmptyMessage(PLAY_VIDEO)
		}
	}

	/**
	 * 调整裁剪帧的大小
	 */
	private fun resizeFrame() {
		// Width and height are read from the parser as strings. A non-numeric value leaves the
		// earlier value (0 at first), and the method then returns before any layout. The parser is
		// released in finally on both paths.
		val parser = NativeParser()
		parser.init(mVideoPath)
		try {
			mVideoWidth = parser.getValue(NativeParser.VIDEO_WIDTH).toInt()
			mVideoHeight = parser.getValue(NativeParser.VIDEO_HEIGHT).toInt()
		} catch (e: NumberFormatException) {

		} finally {
			parser.release()
			parser.dispose()
		}
		if (mVideoWidth == 0 || mVideoHeight == 0) {
			Log.e(TAG, "NativeParser parser video width = 0 or height = 0")
			return
		}
		val params = findViewById<VideoTrimFrameLayout>(R.id.flVideoTrim).layoutParams

		// The frame is screen-wide and its height comes from the ratio mode; with mRatioMode 2 on
		// a 1080 px screen the frame is 1080 by 1920.
		val frameWidth = when (mRatioMode) {
			0 -> {
				mScreenWidth to mScreenWidth * 4 / 3
			}
			1 -> {
				mScreenWidth to mScreenWidth * 1 / 1
			}
			2 -> {
				mScreenWidth to mScreenWidth * 16 / 9
			}
			else -> {
				mScreenWidth to mScreenWidth * 16 / 9
			}
		}
		params.width = frameWidth.first
		params.height = frameWidth.second
		findViewById<VideoTrimFrameLayout>(R.id.flVideoTrim).layoutParams = params
		mFrameWidth = params.width
		mFrameHeight = params.height

		if (mCropMode == VideoDisplayMode.SCALE) {
			scaleCrop(mVideoWidth, mVideoHeight)
		} else if (mCropMode == VideoDisplayMode.FILL) {
			scaleFill(mVideoWidth, mVideoHeight)
		}

	}

	/**
	 * Makes the preview cover the frame so that one axis overflows and can be panned. In a 1080 by
	 * 1920 frame, a 1920 by 1080 video becomes 3413 by 1920. A 1080 by 2340 video has a
	 * long-to-short ratio of 2.17, not below 16/9, so it becomes 1080 by 2340. A 1080 by 1440
	 * video (ratio 1.33) becomes 1440 by 1920.
	 */
	private fun scaleCrop(videoWidth: Int, videoHeight: Int) {
		val params = findViewById<TextureView>(R.id.textureView).layoutParams as FrameLayout.LayoutParams
		val short: Int = videoWidth.coerceAtMost(videoHeight)
		val long: Int = videoWidth.coerceAtLeast(videoHeight)
		val ratioWidth = long * 1.0f / short

		var aspectRatio = 16f / 9

		when (mRatioMode) {
			0 -> aspectRatio = 4f / 3
			1 -> aspectRatio = 1f
			2 -> aspectRatio = 16f / 9
			3 -> aspectRatio = ratioWidth
		}

		// In ratio mode 3 aspectRatio equals ratioWidth, so the second test always holds for a
		// portrait or square video: landscape videos are sized to the frame width and all others
		// to the frame height.
		if (mRatioMode == 3) {
			when {
				(videoWidth > videoHeight) -> {
					params.width = mFrameWidth
					params.height = mFrameWidth * videoHeight / videoWidth
				}
				(ratioWidth >= aspectRatio) -> {
					params.height = mFrameHeight
					params.width = mFrameHeight * videoWidth / videoHeight
				}
				else -> {
					params.width = mFrameWidth
					params.height = mFrameWidth * videoHeight / videoWidth
				}
			}
		} else {
			when {
				(videoWidth > videoHeight) -> {
					params.height = mFrameHeight
					params.width = mFrameHeight * videoWidth / videoHeight
				}
				(ratioWidth >= aspectRatio) -> {
					params.width = mFrameWidth
					params.height = mFrameWidth * videoHeight / videoWidth
				}
				else -> {
					params.height = mFrameHeight
					params.width = mFrameHeight * videoWidth / videoHeight
				}
			}
		}

		// Every relayout drops the pan, since the old offsets may exceed the new overflow.
		params.setMargins(0, 0, 0, 0)
		findViewById<TextureView>(R.id.textureView).layoutParams = params
		mScrollX = 0
		mScrollY = 0
	}

	/**
	 * Unlike scaleCrop, fits the whole video inside the frame. A 1920 by 1080 video in a 1080 by
	 * 1920 frame becomes 1080 by 607, and a 1080 by 2340 video becomes 886 by 1920. Neither
	 * exceeds the frame, so the scroll callback changes no margins.
	 */
	private fun scaleFill(videoWidth: Int, videoHeight: Int) {
		val params = findViewById<TextureView>(R.id.textureView).layoutParams as FrameLayout.LayoutParams
		val short: Int = videoWidth.coerceAtMost(videoHeight)
		val long: Int = videoWidth.coerceAtLeast(videoHeight)
		val ratioWidth = long * 1.0f / short

		var aspectRatio = 16f / 9

		when (mRatioMode) {
			0 -> aspectRatio = 4f / 3
			1 -> aspectRatio = 1f
			2 -> aspectRatio = 16f / 9
		}
		when {
			(videoWidth > videoHeight) -> { //视频宽度大于高度
				params.width = mFrameWidth
				params.height = mFrameWidth * videoHeight / videoWidth
			}
			(ratioWidth >= aspectRatio) -> { //视频长短边比，不小于输出比例(视频相对输出更高)
				params.height = mFrameHeight
				params.width = mFrameHeight * videoWidth / videoHeight
			}
			else -> {
				params.width = mFrameWidth
				params.height = mFrameWidth * videoHeight / videoWidth
			}
		}
		params.setMargins(0, 0, 0, 0)
		findViewById<TextureView>(R.id.textureView).layoutParams = params
		mScrollX = 0
		mScrollY = 0
	}

	/**
	 * 初始化SeekBar
	 */
	private fun initSeekBar() {
		findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setSeekBarChangeListener(object : VideoSliceSeekBar.SeekBarChangeListener {
			// Thumb values are percentages of mDuration: with mDuration 60000 and the left thumb
			// at 25, mStartTime becomes 15000. The preview seeks to whichever edge moved, or to 0
			// for an unknown side, and the label shows the new range length.
			override fun seekBarValueChanged(leftThumb: Float, rightThumb: Float, whitchSide: Int) {
				val currentSecond = when (whitchSide) {
					0 -> {
						mStartTime = (mDuration * leftThumb / 100).toLong()
						mStartTime
					}
					1 -> {
						mEndTime = (mDuration * rightThumb / 100).toLong()
						mEndTime
					}
					else -> 0L
				}
				updateDuration(mEndTime - mStartTime)
				mPlayer?.seek(currentSecond)
			}

			override fun onSeekStart() {
				pauseVideo()
			}

			override fun onSeekEnd() {
				// onSeekStart paused the preview, so this usually finds PAUSE_VIDEO and replays
				// from the new mStartTime; the flag also makes a later resume restart the range.
				mNeedPlayStart = true
				if (mPlayState == PAUSE_VIDEO) {

					playVideo()
				}
			}
		})
		// Minimum thumb gap in percent for mCropDuration: with mDuration 60000 it is 1 + 5 = 6, so
		// the range cannot shrink below 3600.
		val minDiff = (1 + mCropDuration * 1.0f / mDuration * 100).toInt()
		findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setProgressMinDiff(minDiff)
	}

	/**
	 * 初始化帧预览View
	 */
	private fun initRecyclerView() {
		// The list is shared with the adapter, so thumbnails appended in onThumbnailReady appear
		// after notifyDataSetChanged.
		mFrameBitmapList = ArrayList()
		mVideoTrimAdapter = VideoTrimAdapter(this, mFrameBitmapList) //帧列表
		val recyclerVideoTailor = findViewById<RecyclerView>(R.id.recyclerVideoTailor)
		recyclerVideoTailor.asHorizontal()
		recyclerVideoTailor.adapter = mVideoTrimAdapter

		//重设recyclerview和进度条的高度，为(屏幕宽度-40dp)/10
		val height = (getDisplayWidth(this) - dp2px(this, 40f)) / 10
		// On a 1080 px screen with 40dp as 120 px this is 96 px; the seek bar gets the same height
		// so it lines up with the thumbnail strip.
		val params = recyclerVideoTailor.layoutParams
		params.height = height
		recyclerVideoTailor.layoutParams = params

		val seekBarParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
		findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).layoutParams = seekBarParams
	}

	/**
	 * 初始化界面控制器
	 */
	private fun initController() {
		// Back goes through onBackPressed, so a running crop is cancelled rather than the screen
		// closed.
		findViewById<ImageView>(R.id.imgBack).setOnClickListener { view ->
			onBackPressed()
			SensorsDataAutoTrackHelper.trackViewOnClick(view)
		}
		findViewById<ImageView>(R.id.imgNext).setOnClickListener { view ->
			startCrop()
			SensorsDataAutoTrackHelper.trackViewOnClick(view)
		}
	}

	/**
	 * 开始裁剪
	 */
	private fun startCrop() {
		// Checks run in order: range length (91000 lets anything up to 90999 through), storage
		// permission, a laid-out frame, then no crop already running.
		if (mEndTime - mStartTime >= 91000L) {
			showToast("剪裁时长不能超过90秒!")
			return
		}
		if (PermissionUtils.needPermission(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1021)) {
			showToast("没有读取用户数据的权限，请开启该权限")
			return
		}
		if (mFrameWidth == 0 || mFrameHeight == 0) {
			showToast("裁剪失败")
			mIsCropping = false
			return
		}

		if (mIsCropping) {
			return
		}
		pauseVideo() //暂停视频
		var left: Int
		var top: Int
		var cropWidth: Int
		var cropHeight: Int
		var outputWidth: Int
		var outputHeight: Int
		val params = findViewById<TextureView>(R.id.textureView).layoutParams
		// videoHeight is the video's height-to-width ratio, compared with the output's
		// height-to-width aspectRatio to decide which axis gets cut.
		val videoHeight = mVideoHeight * 1.0f / mVideoWidth
		var aspectRatio = 16f / 9

		when (mRatioMode) {
			0 -> aspectRatio = 4f / 3
			1 -> aspectRatio = 1f
			2 -> aspectRatio = 16f / 9
			3 -> aspectRatio = videoHeight
		}

		when {
			(videoHeight > aspectRatio) -> { //原视频宽高比>输出宽高比(视频相对输出更高)
				top = (params.height - mFrameHeight) / 2 + mScrollY //顶部裁剪距离。因为是宽度充满的，所以没有左右方向的裁剪
				top = top * mVideoWidth / mFrameWidth //换算为视频像素
				while (top % 4 != 0) { //保证能够被4整除，6->8这种
					top += 1
				}
				cropWidth = mVideoWidth
				outputWidth = getOutputSize()
				cropHeight = (cropWidth * aspectRatio).toInt()
				outputHeight = (outputWidth * aspectRatio).toInt()
				left = 0
			}
			(videoHeight < aspectRatio) -> { //video宽高比,小于输出宽高比(视频相对输出更宽)
				left = (params.width - mFrameWidth) / 2 + mScrollX
				left = left * mVideoHeight / mFrameHeight
				while (left % 4 != 0) {
					left += 1
				}
				cropHeight = mVideoHeight
				outputWidth = getOutputSize()
				outputHeight = (outputWidth * aspectRatio).toInt()
				cropWidth = (cropHeight / aspectRatio).toInt()
				top = 0
			}
			else -> { //视频宽高比，等于输出宽高比
				// Ratios match, so the crop starts at the origin with no offset and only the
				// output size changes.
				outputWidth = getOutputSize()
				cropHeight = mVideoHeight
				cropWidth = (cropHeight / aspectRatio).toInt()
				outputHeight = (outputWidth * aspectRatio).toInt()
				left = 0
				top = 0
			}
		}

		// A new output path is taken for every crop; deleteFile and cropComplete read it back from
		// this field.
		mCropOutputPath = PathUtils.getVideoCacheOutputPath(this)
		val cropParam = CropParam()
		cropParam.outputPath = mCropOutputPath // 设置输出路径
		cropParam.inputPath = mVideoPath // 需要裁剪的视频源
		cropParam.outputWidth = outputWidth // 输出宽度
		cropParam.outputHeight = outputHeight // 输出高度
		cropParam.cropRect = Rect(left, top, left + cropWidth, top + cropHeight) //裁剪区域
		// Multiplying by 1000 undoes the division applied when mDuration and onDataSize read
		// getVideoDuration.
		cropParam.startTime = mStartTime * 1000 // 剪裁开始时间
		cropParam.endTime = mEndTime * 1000 // 剪裁结束时间
		cropParam.scaleMode = mCropMode // 裁剪模式
		cropParam.frameRate = mFrameRate // 设置帧率
		cropParam.gop = mGop // 设置gop
		cropParam.quality = mQuality // 质量
		cropParam.videoCodec = mVideoCodeC
		cropParam.fillColor = Color.BLACK // 填充颜色
		cropParam.crf = 0 // 视频质量参数
		mVideoCropManager.setCropParam(cropParam)

		showProgressBar()
		// A negative return means the crop did not start, so the overlay is hidden again and
		// mIsCropping stays false; otherwise progress arrives through the callbacks set in
		// initCrop.
		if (mVideoCropManager.startCrop() < 0) {
			showToast("裁剪失败")
			hideProgressBar()
			return
		}
		mIsCropping = true
		findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setSliceBlocked(false)
	}

	/**
	 * 获取输出视频短边像素
	 */
	private fun getOutputSize(): Int {
		// mResolutionMode starts at 3, which selects the else branch and a 720 px short side.
		return when (mResolutionMode) {
			0 -> {
				360
			}
			1 -> {
				480
			}
			2 -> {
				540
			}
			else -> {
				720
			}
		}
	}

	private fun updateDuration(duration: Long) {
		// Shows whole seconds, truncated: a range of 2999 shows 2.
		findViewById<TextView>(R.id.tvDuration).text = (duration / 1000).toString()
	}

	private fun deleteFile() {
		// File removal runs on the AsyncTask thread pool so the main thread does not wait on disk.
		object : AsyncTask<Any?, Any?, Any?>() {
			@Transient
			var nbsHandler = NBSRunnableInspect()

			override fun doInBackground(vararg params: Any?): Any? {
				NBSRunnableInstrumentation.preRunMethod(this)
				FileUtils.deleteFile(mCropOutputPath)
				NBSRunnableInstrumentation.sufRunMethod(this)
				return null
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
	}

	private fun initThumbnailFetcher() {
		// Thumbnails are square and a tenth of the screen width, matching ten slots across the
		// strip.
		val width = (mScreenWidth / 10)
		val height = width
		mThumbnailFetcherManager = ThumbnailFetcherManager()
		mThumbnailFetcherManager.addVideoSource(mVideoPath, 0, Int.MAX_VALUE.toLong(), 0)
		mThumbnailFetcherManager.setParameters(width, height,
				AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 10)
		val totalDuration = mThumbnailFetcherManager.totalDuration
		Log.e(TAG, "当前视频时长$totalDuration")
		val expectedTime = totalDuration / 10
		// Requests one frame from the middle of each tenth: with a total of 60000 the interval is
		// 6000, so slot 1 asks for 3000 and slot 10 for 57000.
		for (i in 1..10) {
			requestFetchThumb(expectedTime, i, 10)
		}

	}

	/**
	 * 获取缩略图
	 */
	private fun requestFetchThumb(interval: Long, position: Int, count: Int) {
		val times = longArrayOf(interval * (position - 1) + interval / 2)
		Log.d(TAG, "requestThumbnailImage() times :" + times[0] + " ,position = " + position)
		mThumbnailFetcherManager.requestThumbnailImage(times,
				object : AliyunIThumbnailFetcher.OnThumbnailCompletion {
					var vecIndex = 1
					override fun onThumbnailReady(frameBitmap: Bitmap?, timestamp: Long) {
						if (frameBitmap != null && !frameBitmap.isRecycled) {
							// Bitmaps are appended in arrival order and held by soft references,
							// so the collector may reclaim them under memory pressure.
							mFrameBitmapList.add(SoftReference(frameBitmap))
							mVideoTrimAdapter.notifyDataSetChanged()
							Log.e(TAG, "onThumbnailReady")
						} else {
							// A null or recycled bitmap retries the following slot, up to the
							// last slot; vecIndex becomes -1 only at position count + 1.
							if (position == 0) vecIndex = 1 else if (position == count + 1) vecIndex = -1
							if (position < count) requestFetchThumb(interval, position + vecIndex, count)
						}
					}

					override fun onError(errorCode: Int) {
						Log.e(TAG, "requestFetchThumbError$errorCode")
					}
				})
	}

	/**
	 * PLAY_VIDEO polls every 100 ms while playing. Before mEndTime it moves the frame marker to
	 * currentTime over mDuration; at or past mEndTime it calls playVideo, which loops the range
	 * from mStartTime. Returning false lets the plain Handler's own handleMessage run as well.
	 */
	override fun handleMessage(msg: Message): Boolean {
		when (msg.what) {
			PAUSE_VIDEO -> {
				pauseVideo()
			}
			PLAY_VIDEO -> {
				mPlayer?.let {
					// currentPosition is divided by 1000 to match the unit of mStartTime and
					// mEndTime.
					val currentTime = it.currentPosition / 1000
					if (currentTime < mEndTime) {
						findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).showFrameProgress(true)
						findViewById<VideoSliceSeekBar>(R.id.sliceSeekBar).setFrameProgress(currentTime.toFloat() / mDuration)
						mPlayerHandler.sendEmptyMessageDelayed(PLAY_VIDEO, 100)
					} else {
						playVideo()
					}
				}
			}
		}
		return false
	}

	override fun onBackPressed() {
		// While cropping, back only cancels; onCancelComplete then resets the UI and deletes the
		// output, and a later back press leaves the screen.
		if (mIsCropping) {
			mVideoCropManager.cancel()
		} else {
			super.onBackPressed()
		}
	}

	override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
		super.onResume()
		// After an earlier onPause the range restarts from mStartTime; while cropping, playVideo
		// returns early and the player only redraws the current frame.
		if (mIsActivityPause) {
			playVideo()
		}
		if (mPlayer != null && mIsCropping) {
			mPlayer?.let {
				it.draw(it.currentPosition / 1000)
			}
		}
        NBSAppInstrumentation.activityResumeEndIns()
	}

	override fun onPause() {
		// Only a playing preview is paused; mIsActivityPause tells onResume to restart playback.
		if (mPlayState == PLAY_VIDEO) {
			pauseVideo()
		}
		mIsActivityPause = true
		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the crop manager and thumbnail fetcher created in initActivity; the player is
		// released separately when the texture is destroyed.
		mVideoCropManager.dispose()
		mThumbnailFetcherManager.release()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// On RESULT_OK, request codes 89 and 90 both pass the data back and close this screen; a
		// result code of 89 closes it without data.
		when (resultCode) {
			RESULT_OK -> {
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
			89 -> {
				finish()
			}
		}
	}

	private fun showToast(message: String) {
		Doge.bark(this, message)
	}

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		// Touches are reported to the gesture instrumentation before normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(event)
		return super.dispatchTouchEvent(event)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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
