/*
 * Hosts a camera screen that either records video in segments or takes a photo, driving a
 * RecorderApi instance and reflecting its callbacks in the on-screen controls. Nothing touches the
 * recorder until the permission request succeeds: onGranted sets isInit, builds the recorder and
 * preview surface, wires the buttons, applies the current mode, then creates the effect dialog and
 * the focus overlay. In video mode each toggle tap moves mRecordState between IDLE, START and
 * PAUSE. Recorder callbacks are posted to the UI thread and update the time line, the duration
 * text and which buttons are enabled. Finishing runs finishingRecording off the main thread and
 * the onFinish callback opens the video editor, while a photo is saved and then either edited or
 * returned to the calling activity.
 */
package com.quavedex.baiping.media.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.transition.TransitionManager
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.aliyun.common.utils.CommonUtil
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo
import com.lxj.xpermission.XPermission
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.media.ImageOutputBean
import com.quavedex.baiping.media.MediaSelectorConfig
import com.quavedex.baiping.media.OutputBean
import com.quavedex.baiping.media.R
import com.quavedex.baiping.media.api.record.RecorderApi
import com.quavedex.baiping.media.api.record.RecorderManager
import com.quavedex.baiping.media.api.record.SimpleRecordCallback
import com.quavedex.baiping.media.bean.BeautyLevel
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.bean.RecordConfigBean
import com.quavedex.baiping.media.editor.picture.EditorPictureActivity
import com.quavedex.baiping.media.editor.video.EditorVideoActivity
import com.quavedex.baiping.media.getDisplayHeight
import com.quavedex.baiping.media.getDisplayWidth
import com.quavedex.baiping.media.record.dialog.RecordEffectDialogFragment
import com.quavedex.baiping.media.toDateString
import com.quavedex.baiping.media.updateDrawable
import com.quavedex.baiping.media.utils.PathUtils
import com.quavedex.baiping.media.widget.record.FocusView
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.picture.picturesave.BitmapUtil

import kotlinx.android.synthetic.main.bb_media_fragment_record.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
@NBSInstrumented
class RecordFragment : Fragment() {

    /**
     * Becomes true only inside onGranted. Entry points reachable before that check it, because
     * reading the lateinit recorder before it is assigned throws.
     */
    private var isInit = false

    /**
     * The camera set is a snapshot of clRecordController as inflated, and the video set comes from
     * a separate constraint resource; switching modes applies one of them.
     */
    private lateinit var mCameraConstraintSet: ConstraintSet
    private lateinit var mVideoConstraintSet: ConstraintSet
    private lateinit var mEffectSelectDialog: RecordEffectDialogFragment

    internal lateinit var mRecordManager: RecorderApi
    private lateinit var mPreviewSurfaceView: SurfaceView

    /**
     * Null until onGranted adds it, so onPause reaches it through a safe call.
     */
    private var mFocusView: FocusView? = null

    /**
     * Defaults to video. updateToVideoType and updateToCameraType store it even before init, so
     * onGranted applies whichever mode was chosen last.
     */
    private var mCurrentType = TYPE_VIDEO
    /**
     * The constructor arguments match the ratio modes each mode starts with in initRecordView.
     * Only the camera config changes here, through clickRatio.
     */
    private val mVideoConfig = RecordConfigBean(2)
    private val mCameraConfig = RecordConfigBean(0)

    /**
     * Changed only through changeRecordState, so the listener and the controls always follow it.
     */
    private var mRecordState = RecordState.IDLE
    private var mRecordStateChangedListener: RecordStateChangedListener? = null

    /**
     * Keeps startPreview and stopPreview paired, so a resume after onGranted does not start the
     * preview twice and a pause stops only a running preview.
     */
    private var mIsPreview = false
    /**
     * mScaleFactor is the zoom kept within 0..1 across pinches; mLastScaleFactor is the detector
     * factor seen at the previous scale event.
     */
    private var mLastScaleFactor = 0f
    private var mScaleFactor = 0f

    /**
     * mIsStopToCompleteDuration is true from a stop request until onComplete or onRecordError;
     * while it is set, completing and deleting are ignored.
     */
    private var mIsMaxDuration = false
    private var mIsStopToCompleteDuration = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bb_media_fragment_record, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Resets the flags in case the view is created again, prepares both layouts and the time line
     * limits, then requests permissions; all recorder setup waits for onGranted.
     */
    private fun initView() {
        mIsPreview = false
        isInit = false
        mRecordState = RecordState.IDLE

        mCameraConstraintSet = ConstraintSet().apply { clone(clRecordController) }
        mVideoConstraintSet = ConstraintSet().apply { clone(requireContext(), R.layout.bb_media_constraint_set_record) }
        timeLineView.setMinDuration(MIN_DURATION)
        timeLineView.setMaxDuration(MAX_DURATION)

        // A denial leaves isInit false, so the toggle, the preview calls and release do nothing.
        XPermission.create(
            requireContext(),
            "android.permission-group.CAMERA",
            "android.permission-group.MICROPHONE",
            "android.permission-group.STORAGE"
        ).callback(object : XPermission.SimpleCallback {
            override fun onDenied() {

            }

            // Order matters: the recorder must exist before the controller listeners and the mode
            // update use it, and the focus view is added last so it sits above the preview
            // surface.
            override fun onGranted() {
                isInit = true
                initRecordView()
                initControllerView()
                when (mCurrentType) {
                    TYPE_VIDEO -> updateToVideoType()
                    TYPE_CAMERA -> updateToCameraType()
                }
                mEffectSelectDialog = RecordEffectDialogFragment().apply {
                    setEffectSelectListener(object : RecordEffectDialogFragment.OnEffectSelectListener {
                        override fun selectFilter(filterConfig: FilterConfigBean) {
                            // The default entry clears the filter by passing a null path.
                            if (filterConfig.isDefault)
                                mRecordManager.applyFilter(EffectFilter(null as String?))
                            else
                                mRecordManager.applyFilter(EffectFilter(filterConfig.path))
                        }

                        override fun selectBeauty(beautyLevel: BeautyLevel) {
                            mRecordManager.applyBeauty(beautyLevel.value)
                        }

                        override fun dismiss() {
                            onEffectSelectDialogDismiss()
                        }
                    })
                }
                initFocusView()
            }
        }).request()
    }

    /**
     * The host activity receives state changes only if it implements RecordStateChangedListener;
     * the reference is dropped again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RecordStateChangedListener) {
            mRecordStateChangedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mRecordStateChangedListener = null
    }

    /**
     * Added as a full-size child after the surface, so it is drawn on top of the preview.
     */
    private fun initFocusView() {
        mFocusView = FocusView(requireContext()).apply {
            setPadding(10, 10, 10, 10)
        }

        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        flSurfaceViewContainer.addView(mFocusView, layoutParams)
    }

    /**
     * Sets the duration limits, quality, flash, focus mode, starting ratio and a 60 fps hardware
     * H264 encoder sized by getVideoWidth and getVideoHeight. It routes each callback to a
     * fragment method, then builds the touch-driven preview surface and starts the preview.
     */
    private fun initRecordView() {
        mRecordManager = RecorderManager(requireContext()).apply {
            clipManager.maxDuration = MAX_DURATION
            clipManager.minDuration = MIN_DURATION
            setVideoQuality(VideoQuality.HD)
            setLightType(FlashType.OFF)
            setFocusMode(0)
            // Video starts full screen (9:16), camera starts at 3:4
            when (mCurrentType) {
                TYPE_VIDEO -> setRatioMode(2)
                TYPE_CAMERA -> setRatioMode(0)
            }
            setTakePicturePreview(false)
            val width = getVideoWidth()
            val height = getVideoHeight()
            setMediaInfo(MediaInfo().apply {
                fps = 60
                videoWidth = width
                videoHeight = height
                setVideoCodec(VideoCodecs.H264_HARDWARE)
            })
            setRecordCallback(object : SimpleRecordCallback() {
                override fun onPictureBack(bitmap: Bitmap?) {
                    super.onPictureBack(bitmap)
                    onCameraPictureBack(bitmap)
                }

                override fun onProgress(duration: Long) {
                    super.onProgress(duration)
                    Log.d(TAG, "onProgress->  $duration")
                    onRecordProgressChanged(duration)
                }

                override fun onComplete(validClip: Boolean, clipDuration: Long) {
                    super.onComplete(validClip, clipDuration)
                    onRecordComplete(validClip, clipDuration)
                }

                override fun onFinish(outputPath: String?) {
                    super.onFinish(outputPath)
                    onRecordFinish(outputPath)
                }

                override fun onError(errorCode: Int) {
                    super.onError(errorCode)
                    onRecordError(errorCode)
                }
            })
        }
        mPreviewSurfaceView = SurfaceView(requireContext())
        val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
            // Returning false keeps the detector measuring against the factor at gesture start, so
            // scaleFactor is cumulative and its change since the last call is the step. For
            // example, 1.0 at begin then 1.25 adds 0.25, and then 1.1 removes 0.15, taking a zoom
            // of 0 to 0.1 before clamping.
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scaleFactorDiff = detector.scaleFactor - mLastScaleFactor
                mScaleFactor += scaleFactorDiff
                mLastScaleFactor = detector.scaleFactor

                if (mScaleFactor < 0) {
                    mScaleFactor = 0f
                }
                if (mScaleFactor > 1) {
                    mScaleFactor = 1f
                }
                mRecordManager.setZoom(mScaleFactor)
                return false
            }

            // Resets the baseline so a new pinch continues from the kept zoom instead of jumping.
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                mLastScaleFactor = detector.scaleFactor
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {}
        })
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // The focus point is normalized to the surface, so a tap at x 540 on a 1080-wide
            // surface gives 0.5. The focus ring uses raw screen coordinates instead.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val x = e.x
                val width = mPreviewSurfaceView.width
                val focusX = x / width

                val y = e.y
                val height = mPreviewSurfaceView.height
                val focusY = y / height
                mRecordManager.setFocus(focusX, focusY)

                mFocusView?.showView()
                mFocusView?.setLocation(e.rawX, e.rawY)
                return true
            }
        })

        // Two or more fingers go to pinch zoom and one finger goes to tap focus; the event is
        // always consumed.
        mPreviewSurfaceView.setOnTouchListener { v, event ->
            if (event.pointerCount >= 2) {
                scaleGestureDetector.onTouchEvent(event)
            } else if (event.pointerCount == 1) {
                gestureDetector.onTouchEvent(event)
            }
            return@setOnTouchListener true
        }

        mRecordManager.setDisplayView(mPreviewSurfaceView)

        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        flSurfaceViewContainer.addView(mPreviewSurfaceView, layoutParams)
        // isInit is already true here, so this starts the preview unless it is already running.
        startPreview()
    }

    /**
     * A null bitmap or a failed save does nothing. With editing on, the image goes to a temp path
     * and then to the picture editor. Otherwise it goes to a cache path and is returned with
     * RESULT_OK under media_selector_result, and the activity finishes.
     */
    private fun onCameraPictureBack(bitmap: Bitmap?) {
        bitmap?.let {
            val path = if (MediaSelectorConfig.isNeedEditImage) {
                PathUtils.getImageTempOutputPath(requireContext())
            } else {
                PathUtils.getImageCacheOutputPath(requireContext())
            }

            if (BitmapUtil.saveBitmap2Local(bitmap, path)) {
                if (MediaSelectorConfig.isNeedEditImage) {
                    EditorPictureActivity.startForResult(requireActivity(), listOf(path))
                } else {
                    val bean = OutputBean(
                        24,
                        imageOutput = ImageOutputBean(listOf(path))
                    )
                    requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("media_selector_result", bean)
                    })
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Switches to the UI thread before touching the activity and ignores a null or empty path. The
     * editor receives the clip manager's total duration.
     */
    private fun onRecordFinish(outputPath: String?) {
        Log.e(TAG,"currentThread${Thread.currentThread()}")
        requireActivity().runOnUiThread {
            if (outputPath.isNullOrEmpty()) return@runOnUiThread
            EditorVideoActivity.start(
                requireActivity(),
                outputPath,
                mRecordManager.clipManager.duration.toLong()
            )
        }
    }

    /**
     * Ends the stop-pending window and moves to PAUSE. An invalid clip sets the time line duration
     * to 0, while a valid one records the clip length and marks the segment complete.
     */
    private fun onRecordComplete(validClip: Boolean, clipDuration: Long) {
        requireActivity().runOnUiThread {
            mIsStopToCompleteDuration = false
            changeRecordState(RecordState.PAUSE)
            if (mIsMaxDuration && validClip) {
                finishRecording()
            }
            if (!validClip) {
                timeLineView.setDuration(0)
            } else {
                timeLineView.setDuration(clipDuration.toInt())
                timeLineView.clipComplete()
            }
        }
    }

    /**
     * GlobalScope.launch without a dispatcher runs on Dispatchers.Default, keeping
     * finishingRecording off the main thread; the result arrives through onFinish.
     */
    private fun finishRecording() {
        GlobalScope.launch {
            mRecordManager.finishingRecording()
        }
    }

    /**
     * duration is the progress of the segment being recorded, and the clip manager's duration
     * covers finished parts; both limits are read on the callback thread before posting. For
     * example, 1500 recorded plus 600 gives 2100, which reaches MIN_DURATION 2000 and enables
     * completing. Reaching MAX_DURATION 90000 disables the toggle.
     */
    private fun onRecordProgressChanged(duration: Long) {
        val clipManager = mRecordManager.clipManager
        val maxDuration = clipManager.maxDuration
        val minDuration = clipManager.minDuration
        val recordedDuration = clipManager.duration
        requireActivity().runOnUiThread {
            timeLineView.setDuration(duration.toInt())
            val totalDuration = recordedDuration + duration
            Log.e(TAG, "onRecordProgressChanged录制时间: {$totalDuration}")
            imgCompleteRecord.isEnabled = totalDuration >= minDuration
            imgToggle.isEnabled = totalDuration < maxDuration
            tvTotalDuration.text = totalDuration.toDateString()
        }
    }


    /**
     * Every button except ratio is click-throttled. Completing stays disabled until progress
     * reaches the minimum.
     */
    private fun initControllerView() {
        imgClose.throttleFirstClick { clickClose() }
        imgRatio.setOnClickListener { clickRatio() }
        tvFlash.throttleFirstClick { clickFlash() }
        tvFilter.throttleFirstClick { clickFilter() }
        tvBeauty.throttleFirstClick { clickBeauty() }
        tvSwitchCamera.throttleFirstClick { clickSwitchCamera() }
        imgToggle.throttleFirstClick { clickToggle() }
        imgDeleteClip.throttleFirstClick { clickDeleteClip() }
        imgCompleteRecord.throttleFirstClick { clickCompleteRecord() }
        imgCompleteRecord.isEnabled = false
    }

    /**
     * Ignored while a stop is pending, so finishing cannot start before the last clip is reported.
     */
    private fun clickCompleteRecord() {
        if (mIsStopToCompleteDuration) {
            return
        }
        finishRecording()
    }

    /**
     * Needs at least one part and no pending stop. On confirm, the last segment is removed from
     * both the time line and the recorder, and the toggle is re-enabled because the total has
     * dropped. Completing is disabled below the minimum, and with no parts left the state returns
     * to IDLE.
     */
    private fun clickDeleteClip() {
        if (mRecordManager.clipManager.partCount <= 0) {
            return
        }
        if (mIsStopToCompleteDuration) {
            return
        }
        SampleActionDialog.create(requireContext(), "确认删除上段视频？", "取消", {

        }, "删除") {
            timeLineView.deleteLast()
            mRecordManager.deleteLastPart()
            mIsMaxDuration = false
            var clipManager = mRecordManager.clipManager
            if (clipManager.duration < clipManager.minDuration) {
                imgCompleteRecord.isEnabled = false
            }
            imgToggle.isEnabled = true

            val totalDuration = clipManager.duration
            tvTotalDuration.text = totalDuration.toLong().toDateString()
            if (mRecordManager.clipManager.partCount == 0) {
                changeRecordState(RecordState.IDLE)
            }
        }.show()
    }

    /**
     * Taps before permissions are granted are ignored.
     */
    private fun clickToggle() {
        if (!isInit) return
        when (mCurrentType) {
            TYPE_VIDEO -> recordVideo()
            TYPE_CAMERA -> takeCamera()
        }
    }

    private fun takeCamera() {
        mRecordManager.takePhoto(true)
    }

    /**
     * Refuses to record when CommonUtil.SDFreeSize reports less than 50 * 1000 * 1000. Otherwise
     * START stops the segment and marks the stop as pending, and PAUSE starts a new segment. IDLE
     * first sets a new output path so that a fresh recording begins.
     */
    private fun recordVideo() {
        val freeSize = CommonUtil.SDFreeSize()
        if (freeSize < 50 * 1000 * 1000) {
            Doge.bark(requireContext(), "手机存储空间不足")
            return
        }

        if (!isInit) return

        when (mRecordState) {
            RecordState.START -> {
                mIsStopToCompleteDuration = true
                mRecordManager.stopRecording()
                changeRecordState(RecordState.PAUSE)
            }

            RecordState.PAUSE -> {
                mRecordManager.startRecording()
                changeRecordState(RecordState.START)
            }

            RecordState.IDLE -> {
                val path = PathUtils.getVideoCacheOutputPath(requireContext())
                mRecordManager.setOutputPath(path)
                mRecordManager.startRecording()
                changeRecordState(RecordState.START)
            }
        }
    }

    /**
     * IDLE shows only the effect and camera controls. START hides everything but the toggle, its
     * outline and the duration. PAUSE shows all controls, including complete and delete.
     */
    private fun updateRecordControllerViewUnderState() {
        when (mRecordState) {
            RecordState.IDLE -> {
                imgToggle.setImageResource(R.drawable.bb_media_icon_record_toggle)
                viewToggleOutline.visibility = View.GONE
                tvTotalDuration.visibility = View.GONE
                imgCompleteRecord.visibility = View.GONE
                imgDeleteClip.visibility = View.GONE
                tvFilter.visibility = View.VISIBLE
                tvBeauty.visibility = View.VISIBLE
                tvSwitchCamera.visibility = View.VISIBLE
                tvFlash.visibility = View.VISIBLE
            }

            RecordState.START -> {
                imgToggle.setImageResource(R.drawable.bb_media_icon_toggle_recording)
                viewToggleOutline.visibility = View.VISIBLE
                tvTotalDuration.visibility = View.VISIBLE
                imgCompleteRecord.visibility = View.GONE
                imgDeleteClip.visibility = View.GONE
                tvFilter.visibility = View.GONE
                tvBeauty.visibility = View.GONE
                tvFlash.visibility = View.GONE
                tvSwitchCamera.visibility = View.GONE
            }

            RecordState.PAUSE -> {
                imgToggle.setImageResource(R.drawable.bb_media_icon_record_toggle)
                viewToggleOutline.visibility = View.GONE
                tvTotalDuration.visibility = View.VISIBLE
                imgCompleteRecord.visibility = View.VISIBLE
                imgDeleteClip.visibility = View.VISIBLE
                tvFilter.visibility = View.VISIBLE
                tvBeauty.visibility = View.VISIBLE
                tvSwitchCamera.visibility = View.VISIBLE
                tvFlash.visibility = View.VISIBLE
            }
        }
    }

    private fun clickSwitchCamera() {
        mRecordManager.switchCamera()
        updateLightView()
    }

    /**
     * Both effect buttons reuse one dialog; the type is set before show, 2 here and 1 for the
     * filter button.
     */
    private fun clickBeauty() {
        mEffectSelectDialog.setEffectType(2)
        mEffectSelectDialog.show(childFragmentManager, "effectSelect")
        onEffectSelectDialogShow()
    }

    private fun clickFilter() {
        mEffectSelectDialog.setEffectType(1)
        mEffectSelectDialog.show(childFragmentManager, "effectSelect")
        onEffectSelectDialogShow()
    }

    /**
     * Hides the record controls, and the activity's tabLayout if one exists, while the dialog is
     * open.
     */
    private fun onEffectSelectDialogShow() {
        imgToggle.visibility = View.GONE
        imgDeleteClip.visibility = View.GONE
        imgCompleteRecord.visibility = View.GONE
        tvTotalDuration.visibility = View.GONE
        activity?.findViewById<View>(R.id.tabLayout)?.visibility = View.GONE
    }

    /**
     * Restores the toggle. The segment controls return only when the state is not IDLE, and the
     * tab layout returns only in IDLE, so it stays hidden while a recording is in progress.
     */
    internal fun onEffectSelectDialogDismiss() {
        imgToggle.visibility = View.VISIBLE
        if (mRecordState != RecordState.IDLE) {
            imgDeleteClip.visibility = View.VISIBLE
            imgCompleteRecord.visibility = View.VISIBLE
            tvTotalDuration.visibility = View.VISIBLE
        } else {
            activity?.findViewById<View>(R.id.tabLayout)?.visibility = View.VISIBLE
        }
    }

    private fun clickFlash() {
        mRecordManager.switchLight()
        updateLightView()
    }

    /**
     * Only camera mode changes ratio; the preview is resized from the old value to the new one and
     * the icon is updated.
     */
    private fun clickRatio() {
        if (mCurrentType == TYPE_CAMERA) {
            val old = mCameraConfig.ratioMode
            val new = mCameraConfig.switchNextRatioMode()
            mRecordManager.setRatioMode(new)
            updatePreviewView(old, new)
            updateRatioView(new)
        }
    }

    private fun clickClose() {
        requireActivity().finish()
    }

    /**
     * Both flags are required, so nothing reaches the recorder before it exists.
     */
    private fun startPreview() {
        if (!mIsPreview && isInit) {
            mRecordManager.startPreview()
            mIsPreview = true
        }
    }

    private fun stopPreview() {
        if (mIsPreview && isInit) {
            mRecordManager.stopPreview()
            mIsPreview = false
        }
    }

    /**
     * 更新为视频模式
     */
    fun updateToVideoType() {
        mCurrentType = TYPE_VIDEO
        // The type is stored first so that a call made before init still takes effect in
        // onGranted.
        if (!isInit) {
            return
        }
        TransitionManager.beginDelayedTransition(clRecordController)
        mVideoConstraintSet.applyTo(clRecordController)
        imgToggle.setImageResource(R.drawable.bb_media_icon_record_toggle)
        timeLineView.visibility = View.VISIBLE

        // Segment controls stay visible whenever parts may exist, that is in PAUSE or START.
        if (mRecordState == RecordState.PAUSE || mRecordState == RecordState.START) {
            imgDeleteClip.visibility = View.VISIBLE
            imgCompleteRecord.visibility = View.VISIBLE
            tvTotalDuration.visibility = View.VISIBLE
        } else {
            imgDeleteClip.visibility = View.GONE
            imgCompleteRecord.visibility = View.GONE
            tvTotalDuration.visibility = View.GONE
        }

        applyRecordConfig()
    }

    /**
     * 更新为拍照模式
     */
    fun updateToCameraType() {
        mCurrentType = TYPE_CAMERA
        if (!isInit) {
            return
        }
        TransitionManager.beginDelayedTransition(clRecordController)
        mCameraConstraintSet.applyTo(clRecordController)
        imgToggle.setImageResource(R.drawable.bb_media_icon_toggle)
        timeLineView.visibility = View.GONE
        imgDeleteClip.visibility = View.GONE
        imgCompleteRecord.visibility = View.GONE
        tvTotalDuration.visibility = View.GONE
        applyRecordConfig()
    }

    /**
     * Resizes the preview on a mode switch, using the other mode's ratio as the old value, so
     * updatePreviewView skips only when both modes share a ratio. Pure mode forces ratio 1, which
     * is square, and hides the camera controls.
     */
    private fun applyRecordConfig() {
        when (mCurrentType) {
            TYPE_CAMERA -> {
                if (MediaSelectorConfig.isPureMode) {
                    // Pure mode only takes square photos
                    mRecordManager.setRatioMode(1)
                    imgRatio.visibility = View.GONE
                    tvFlash.visibility = View.GONE
                    tvFilter.visibility = View.GONE
                    tvBeauty.visibility = View.GONE
                    tvSwitchCamera.visibility = View.GONE
                } else {
                    mRecordManager.setRatioMode(mCameraConfig.ratioMode)
                }
                updatePreviewView(mVideoConfig.ratioMode, if (MediaSelectorConfig.isPureMode) 1 else mCameraConfig.ratioMode)
                updateRatioView(mCameraConfig.ratioMode)
            }

            else -> {
                mRecordManager.setRatioMode(mVideoConfig.ratioMode)
                updatePreviewView(mCameraConfig.ratioMode, mVideoConfig.ratioMode)
            }
        }
    }

    /**
     * Any ratio other than 0, 1 or 4 shows the 1:1 icon.
     */
    private fun updateRatioView(ratioType: Int) {
        val resId: Int = when (ratioType) {
            0 -> R.drawable.bb_media_icon_ratio_3_4
            1 -> R.drawable.bb_media_icon_ratio_1_1
            4 -> R.drawable.bb_media_icon_ratio_4_3
            else -> R.drawable.bb_media_icon_ratio_1_1
        }
        imgRatio.setImageResource(resId)
    }

    /**
     * After each switch, the icon follows the light state that the recorder reports.
     */
    private fun updateLightView() {
        if (mRecordManager.isLightOpen()) {
            tvFlash.updateDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bb_media_icon_flash_on))
        } else {
            tvFlash.updateDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bb_media_icon_flash_off))
        }
    }

    /**
     * Equal ratios are skipped. The change is posted to imgToggle so it runs after layout, once
     * imgToggle.top is known, and the recorder is resized to the same size.
     */
    private fun updatePreviewView(oldRatioType: Int, newRatioType: Int) {
        if (oldRatioType == newRatioType) {
            return
        }
        val (width, height) = getPreviewSize(newRatioType)
        val layoutParams: ViewGroup.MarginLayoutParams = mPreviewSurfaceView.layoutParams as ViewGroup.MarginLayoutParams

        imgToggle.post(Runnable {
            val topMargin = getPreviewMarginTop(height)
            layoutParams.width = width
            layoutParams.height = height
            layoutParams.topMargin = topMargin
            mPreviewSurfaceView.layoutParams = layoutParams
            mRecordManager.resizePreviewSize(layoutParams.width, layoutParams.height)
        })
    }

    /**
     * Centers the preview in the space above the toggle: a top of 1600 and a height of 1440 give
     * 80, and a preview as tall as that space or taller starts at 0.
     */
    private fun getPreviewMarginTop(previewSizeHeight: Int): Int {
        val top = imgToggle.top
        return if (previewSizeHeight < top) {
            (top - previewSizeHeight) / 2
        } else {
            0
        }
    }

    /**
     * Width follows the display, except for 9:16, which fits whichever side limits it. On
     * 1080x2340 the ratio is 0.46, below 0.5625, giving 1080x1920. On 1080x1800 the ratio is 0.6,
     * giving 1012x1800 through integer division, centred by the surface gravity. 3:4 on 1080 gives
     * 1080x1440, 4:3 gives 1080x810, and unknown modes give 0x0.
     */
    private fun getPreviewSize(ratioType: Int): Pair<Int, Int> {
        val displayWidth = getDisplayWidth(requireContext())
        val displayHeight = getDisplayHeight(requireContext())

        var width = 0
        var height = 0

        when (ratioType) {
            // 3:4
            0 -> {
                width = displayWidth
                height = width * 4 / 3
            }

            // 1:1
            1 -> {
                width = displayWidth
                height = width
            }

            // 4:3
            4 -> {
                width = displayWidth
                height = width * 3 / 4
            }

            // 9:16, fitted into the display
            2 -> {
                val ratio = displayWidth / displayHeight.toFloat()
                if (ratio >= 0.5625f) {
                    height = displayHeight
                    width = height * 9 / 16
                } else {
                    width = displayWidth
                    height = width * 16 / 9
                }
            }
        }
        return Pair(width, height)
    }

    /**
     * The single place that changes state: the listener hears about it before the controls update.
     */
    private fun changeRecordState(recordState: RecordState) {
        this.mRecordState = recordState
        mRecordStateChangedListener?.onRecordStateChanged(recordState)
        updateRecordControllerViewUnderState()
    }

    override fun onResume() {
        super.onResume()
        startPreview()
    }

    /**
     * The focus view and the preview are stopped before the superclass pause runs.
     */
    override fun onPause() {
        mFocusView?.activityStop()
        stopPreview()
        super.onPause()
    }

    /**
     * Releases only after init, because otherwise the lateinit recorder was never assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isInit) {
            mRecordManager.release()
        }
    }

    /**
     * Clears the pending stop. If recording, it falls back to PAUSE when parts exist or to IDLE
     * otherwise, then calls Doge.bark with an error text.
     */
    private fun onRecordError(errorCode: Int) {
        Log.e(TAG, "onRecordError: $errorCode")
        requireActivity().runOnUiThread {
            mIsStopToCompleteDuration = false
            if (mRecordState == RecordState.START) {
                changeRecordState(if (mRecordManager.clipManager.partCount > 0) RecordState.PAUSE else RecordState.IDLE)
            }
            Doge.bark(requireContext(), "录制出错")
        }
    }


    /**
     * The duration limits feed both the time line and the clip manager, and the two type values
     * select between video and camera.
     */
    companion object {
        private const val TAG = "RecordFragment"
        private const val MAX_DURATION = 90000
        private const val MIN_DURATION = 2000
        private const val TYPE_VIDEO = 1
        private const val TYPE_CAMERA = 2
    }
}
