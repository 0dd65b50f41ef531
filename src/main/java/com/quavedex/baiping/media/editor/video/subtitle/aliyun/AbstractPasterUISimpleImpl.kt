package com.quavedex.baiping.media.editor.video.subtitle.aliyun

import android.view.View
import android.view.ViewGroup
import com.aliyun.qupai.editor.AliyunPasterController
import com.quavedex.baiping.media.api.edit.VideoEditApi
import com.quavedex.baiping.media.widget.paster.AliyunPasterWithTextView
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar

/**
 * The on-screen side of one paster (subtitle) of the editor: its view over the video (tagged with
 * this object, so a tap on the paster layer finds it), its time range held by the SDK's controller
 * and shown on the thumb line while its time is being edited. Times are the editor's stream
 * positions.
 */
abstract class AbstractPasterUISimpleImpl(
    val mPasterView: AliyunPasterWithTextView,
    protected val mController: AliyunPasterController,
    protected val mThumbLineBar: OverlayThumbLineBar?,
    protected val mEditApi: VideoEditApi
) {
    private var mOverlay: OverlayThumbLineBar.Overlay? = null

    init {
        mPasterView.tag = this
        // A new paster lasts from its start to the end of the video.
        if (mController.pasterDuration <= 0) {
            mController.pasterDuration = (mEditApi.streamDuration - mController.pasterStartTime).coerceAtLeast(0)
        }
    }

    val isEditCompleted: Boolean
        get() = !mController.isEditing

    val isPasterRemoved: Boolean
        get() = !mController.isPasterExists

    fun isVisibleInTime(time: Long): Boolean =
        time >= mController.pasterStartTime && time <= mController.pasterEndTime

    /** Time editing starts: the frame shows and the range is marked on the thumb line. */
    fun editTimeStart() {
        mController.editStart()
        mPasterView.visibility = View.VISIBLE
        mPasterView.showFrame(true)
        showTimeEdit()
    }

    /** Time editing ends: the frame and the thumb-line mark go away. */
    fun editTimeCompleted() {
        mController.editCompleted()
        mPasterView.showFrame(false)
        mOverlay?.remove()
        mOverlay = null
    }

    fun showTimeEdit() {
        if (!mController.isEditing) {
            mController.editStart()
            mPasterView.showFrame(true)
        }
        mOverlay?.remove()
        mOverlay = mThumbLineBar?.addOverlay(mController.pasterStartTime, mController.pasterDuration, OVERLAY_COLOR)
    }

    fun removePaster() {
        mController.removePaster()
        mOverlay?.remove()
        mOverlay = null
        (mPasterView.parent as? ViewGroup)?.removeView(mPasterView)
    }

    fun contentContains(x: Float, y: Float): Boolean = mPasterView.contentContains(x, y)

    fun moveContent(dx: Float, dy: Float) = mPasterView.moveContent(dx, dy)

    abstract fun showTextEdit(isEditor: Boolean)

    companion object {
        private const val OVERLAY_COLOR = 0x66F7B500
    }
}
