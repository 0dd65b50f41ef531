/*
 * Runs a single-slot upload controller that shows one UploadTask's progress as a view added to the
 * current activity's decor view. addUploadTask claims the slot. onProgress, onSuccess and onFailed
 * set the task's status and pass it to updateUI on the activity's UI thread. A notification view
 * slides in at the top; once it is shown while the task is DEFAULT or UPLOADING, a delay task
 * swaps it for a small float view, and tapping the float view brings the notification back. Every
 * result ends on the notification, which a second delay task dismisses; dismissUploadView and
 * onCancel free the slot.
 */
package com.quavedex.modulecommon.upload

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quavedex.BaseApp
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.upload.view.AbstractUploadView
import com.quavedex.modulecommon.upload.view.UploadFloatView
import com.quavedex.modulecommon.upload.view.UploadNotificationView
import com.quavedex.modulecommon.upload.view.UploadViewClickDelegate
import java.lang.ref.WeakReference
import java.util.UUID

object PublishService {
    private const val TAG = "PublishService"

    //最大上传任务数量
    private const val MAX_UPLOAD_COUNT = 1

    //当前任务数量
    private var mCurrentCount = 0

    //当前上传任务
    var mCurrentTask: UploadTask? = null

    //当前activity
    var mCurrentActivityRef: WeakReference<Activity>? = null

    //通知view显示后延时切换为悬浮view
    private val mSwitchFloatDelayTask: DelayTaskManager =
        DelayTaskManager(3000) { createFloatView() }

    /**
     * Started by updateUI on FAILED and SENSITIVE_WORD_FAILED, with 5000 rather than the 3000 used
     * after success; both timers end in dismissUploadView, which empties the slot.
     */
    private val mFailedDismissDelayTask: DelayTaskManager =
        DelayTaskManager(5000) { dismissUploadView() }

    private val mSucceedDismissDelayTask: DelayTaskManager =
        DelayTaskManager(3000) { dismissUploadView() }

    /**
     * A non-null value tells addUploadView to restore the notification, and tells
     * createNotificationView to skip the slide-in animation.
     */
    private var mUploadNotificationViews: AbstractUploadView? = null

    /**
     * After createNotificationView or createFloatView runs, at most one of these two fields is
     * set, because each method removes and clears the other.
     */
    private var mUploadFloatViews: AbstractUploadView? = null

    /**
     * Both buttons share one isFastClick timer, so a close tap right after a view tap is also
     * ignored.
     */
    private val mNotificationClickDelegate: UploadViewClickDelegate =
        object : UploadViewClickDelegate {

            private var lastTime: Long = 0

            private fun isFastClick(): Boolean {
                val current: Long = System.currentTimeMillis()
                val dur: Long = current - lastTime
                // A click 1..2999 ms after the last accepted one is ignored. For example, a click
                // at 10000 is accepted, one at 11500 is ignored, and one at 13100 is accepted.
                // Ignored clicks leave lastTime unchanged, and a gap of 0 counts as a fresh click.
                if (dur in 1..2999) {
                    return true
                }
                lastTime = current
                return false
            }

            override fun onClickClose() {
                if (isFastClick()) {
                    return
                }
                mCurrentTask?.run {
                    Log.e(TAG, "点击关闭")
                    // Only failed states show the draft toast. After onCancel, mCurrentTask stays
                    // set with status CANCEL, so later upload callbacks skip their UI work.
                    if (status == UploadState.FAILED || status == UploadState.SENSITIVE_WORD_FAILED) {
                        Doge.bark(BaseApp.INSTANCE,"您的内容已保存至草稿")
                    }
                    actionListener?.cancel()
                    onCancel()
                }
            }

            override fun onClickView() {
                if (isFastClick()) {
                    return
                }
                mCurrentTask?.run {
                    when (status) {
                        UploadState.SUCCESS -> {
                            Log.e(TAG, "点击分享")
                            // dismissUploadView already calls the listener's cancel() and clears
                            // mCurrentTask, but the run receiver still holds the task, so share()
                            // below is still reached.
                            dismissUploadView()
                            actionListener?.share()
                        }

                        UploadState.FAILED -> {
                            Log.e(TAG, "点击重试")
                            // dismissUploadView resets mCurrentCount to 0, so canUpload() is true
                            // again by the time retry() runs.
                            dismissUploadView()
                            actionListener?.retry()
                        }

                        UploadState.SENSITIVE_WORD_FAILED -> {
                            dismissUploadView()
                            actionListener?.sensitiveWord()
                        }

                        else -> {}
                    }
                }
            }

        }

    //通知显示动画时长
    private var mAnimDuration: Long = 400
    /**
     * The countdown to the float view starts only from onAnimationEnd, so a cancelled animation
     * starts no countdown.
     */
    private val mShowNotificationAnimListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mUploadNotificationViews?.run {
                    visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                notificationViewShowed()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        }


    /**
     * Nothing in this object assigns mCurrentActivityRef, and every view method returns early
     * while it is null or cleared.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(InitLifecycleCallbacks())
    }

    fun getRouteInterceptor(publishUrlList: List<String>): RouteInterceptor {
        return PublishRouteInterceptor(publishUrlList)
    }

    //创建通知view
    private fun createNotificationView() {
        val currentTask = mCurrentTask ?: return
        if (currentTask.status == UploadState.CANCEL) {
            return
        }
        val activity = mCurrentActivityRef?.get() ?: return
        activity.runOnUiThread {
            // Showing the notification always removes and forgets the float view.
            mUploadFloatViews?.let {
                removeSelf(it)
                mUploadFloatViews = null
            }
            // Read on the UI thread before the field is replaced. Null means a fresh appearance
            // that slides in; non-null means a re-attach from addUploadView, which is placed
            // directly.
            var isCreate = mUploadNotificationViews == null
            mUploadNotificationViews =
                UploadNotificationView(activity, mNotificationClickDelegate)
            mCurrentTask?.let {
                mUploadNotificationViews!!.setCurrentTask(it)
            }
            mUploadNotificationViews!!.setCoverImage(mCurrentTask!!.coverPath)
            val decorView: FrameLayout = activity.window.decorView as FrameLayout
            val layoutParams: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.TOP
            decorView.addView(mUploadNotificationViews, layoutParams)
            if (isCreate) {
                mUploadNotificationViews!!.y = -activity.dp2px(80F).toFloat()
                // Keyframes move y from -80dp to 80dp, overshoot to 85dp and settle at 80dp, over
                // mAnimDuration (400 ms).
                with(ObjectAnimator.ofFloat(
                    mUploadNotificationViews, "y",
                    -activity.dp2px(80F).toFloat(),
                    activity.dp2px(80F).toFloat(),
                    activity.dp2px(85F).toFloat(),
                    activity.dp2px(80F).toFloat()
                )) {
                    addListener(mShowNotificationAnimListener)
                    duration = mAnimDuration
                    start()
                }
            } else {
                // No animation end will fire here, so the countdown check runs at once.
                mUploadNotificationViews!!.y = activity.dp2px(80F).toFloat()
                notificationViewShowed()
            }
        }
    }

    /**
     * Reached from mSwitchFloatDelayTask and from addUploadView. It swaps the notification for a
     * compact view at the start edge, 180dp from the top.
     */
    internal fun createFloatView() {
        val currentTask = mCurrentTask ?: return
        // The compact float view is only used while uploading or not yet started. Results go to the notification.
        if (currentTask.status != UploadState.UPLOADING && currentTask.status != UploadState.DEFAULT) {
            return
        }
        val activity = mCurrentActivityRef?.get() ?: return
        activity.runOnUiThread {
            mUploadNotificationViews?.let {
                removeSelf(it)
                mUploadNotificationViews = null
            }
            mUploadFloatViews = UploadFloatView(activity)
            // A tap goes back to createNotificationView, which removes this float view again.
            mUploadFloatViews?.throttleFirstClick {
                createNotificationView()
            }
            mUploadFloatViews!!.setCoverImage(mCurrentTask!!.coverPath)
            mCurrentTask?.let {
                mUploadFloatViews!!.setCurrentTask(it)
            }
            val decorView: FrameLayout = activity.window.decorView as FrameLayout
            val layoutParams: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = activity.dp2px(180F)
            layoutParams.gravity = Gravity.START or Gravity.TOP
            decorView.addView(mUploadFloatViews, layoutParams)
        }
    }

    //显示上传view
    internal fun addUploadView() {
        // removeUploadView only detaches the views and keeps both fields, so the branch below can
        // tell which kind was showing.
        removeUploadView()
        val currentTask = mCurrentTask ?: return
        if (currentTask.status == UploadState.CANCEL) {
            return
        }
        // The notification is rebuilt if it was showing or if neither view existed; otherwise the
        // float view is rebuilt. Either way it goes into the activity now referenced.
        if (mUploadNotificationViews == null && mUploadFloatViews == null ||
            mUploadNotificationViews != null
        ) {
            createNotificationView()
        }else if (mUploadFloatViews != null){
            createFloatView()
        }
    }

    internal fun removeUploadView() {
        mUploadNotificationViews?.let {
            removeSelf(it)
        }
        mUploadFloatViews?.let {
            removeSelf(it)
        }
    }

    fun addUploadTask(task: UploadTask, isRetry: Boolean = false): Boolean {
        // With MAX_UPLOAD_COUNT at 1, this succeeds only while mCurrentCount is 0. The count is
        // never decremented; only dismissUploadView and onCancel reset it to 0.
        if (!canUpload()) {
            return false
        }
        mCurrentTask = task
        mCurrentCount++
        task.taskId = UUID.randomUUID()
            .toString() + System.currentTimeMillis()
        // Only a retry shows a view here; otherwise this method adds none.
        if (isRetry) {
            createNotificationView()
        }
        return true
    }

    fun canUpload(): Boolean {
        return MAX_UPLOAD_COUNT > mCurrentCount
    }

    fun onSuccess(task: UploadTask) {
        task.run {
            // A cancelled task ignores late results, but the float-switch countdown is cancelled
            // either way.
            if (status != UploadState.CANCEL) {
                this.status = UploadState.SUCCESS
                ContextCompat
                    .getSystemService(BaseApp.INSTANCE, Vibrator::class.java)
                    ?.vibrate(200)
                updateUI(this)
            }
            mSwitchFloatDelayTask.cancel()
        }
    }

    fun onProgress(task: UploadTask) {
        task.run {
            if (status != UploadState.CANCEL) {
                this.status = UploadState.UPLOADING
                updateUI(this)
            }
        }
    }

    fun onFailed(task: UploadTask, exception: Exception? = null) {
        task.run {
            if (status != UploadState.CANCEL) {
                // A BusinessException with code 400 maps to the sensitive-word failure; any other
                // exception, or null, is a plain failure.
                status = if (exception is CustomException.BusinessException && exception.code == 400) {
                    UploadState.SENSITIVE_WORD_FAILED
                } else {
                    UploadState.FAILED
                }
                updateUI(this)
            }
            mSwitchFloatDelayTask.cancel()
        }

    }

    /**
     * The task is kept but marked CANCEL, and createNotificationView, addUploadView and all result
     * callbacks refuse a cancelled task.
     */
    fun onCancel() {
        mCurrentCount = 0
        mCurrentTask?.status = UploadState.CANCEL
        mSwitchFloatDelayTask.cancel()
        mFailedDismissDelayTask.cancel()
        mSucceedDismissDelayTask.cancel()
        removeUploadView()
        mUploadFloatViews = null
        mUploadNotificationViews = null
    }

    /**
     * Nothing happens without a live activity. Called from the UI thread, Activity.runOnUiThread
     * runs the block at once.
     */
    private fun updateUI(task: UploadTask) {
        mCurrentActivityRef?.get()?.runOnUiThread {
            task.run {
                when (status) {
                    UploadState.UPLOADING -> {
                        mUploadFloatViews?.onProgress(task.progress)
                        mUploadNotificationViews?.onProgress(task.progress)
                    }

                    UploadState.SUCCESS -> {
                        mUploadFloatViews?.let { removeSelf(it) }
                        mUploadFloatViews = null
                        // This block already runs on the UI thread, so createNotificationView's
                        // runOnUiThread executes immediately and the view exists before onSuccess
                        // below.
                        if (mUploadNotificationViews == null) {
                            createNotificationView()
                        }
                        mUploadNotificationViews?.onSuccess()
                        mSwitchFloatDelayTask.cancel()
                        // The dismiss timer ends the task through dismissUploadView, so the
                        // success notification never switches back to the float view.
                        mSucceedDismissDelayTask.start()
                    }

                    UploadState.SENSITIVE_WORD_FAILED -> {
                        mUploadFloatViews?.let { removeSelf(it) }
                        mUploadFloatViews?.onFailed()
                        mUploadFloatViews = null
                        // As in the other result branches, the result is shown on the
                        // notification, created if needed.
                        if (mUploadNotificationViews == null) {
                            createNotificationView()
                        }
                        mUploadFloatViews?.onSensitiveWordFailed()
                        mUploadNotificationViews?.onSensitiveWordFailed()
                        mSwitchFloatDelayTask.cancel()
                        mFailedDismissDelayTask.start()
                    }

                    UploadState.FAILED -> {
                        mUploadFloatViews?.let { removeSelf(it) }
                        mUploadFloatViews = null
                        if (mUploadNotificationViews == null) {
                            createNotificationView()
                        }
                        mUploadNotificationViews?.onFailed()
                        mSwitchFloatDelayTask.cancel()
                        mFailedDismissDelayTask.start()
                    }

                    UploadState.DEFAULT -> {
                        mUploadFloatViews?.onStart()
                        mUploadNotificationViews?.onStart()
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * Only a task still DEFAULT or UPLOADING gets the countdown to the float view; a finished task
     * stays on the notification.
     */
    private fun notificationViewShowed() {
        mCurrentTask?.run {
            when (status) {
                UploadState.UPLOADING -> mSwitchFloatDelayTask.start()
                UploadState.DEFAULT -> mSwitchFloatDelayTask.start()
                else -> {}
            }
        }
    }

    /**
     * This is the full teardown. Unlike onCancel alone, it also clears mCurrentTask afterwards, so
     * no task stays referenced.
     */
    internal fun dismissUploadView() {
        mCurrentCount = 0
        mUploadNotificationViews?.let {
            removeSelf(it)
            mUploadNotificationViews = null
        }
        mUploadFloatViews?.let {
            removeSelf(it)
            mUploadFloatViews = null
        }
        // The listener's cancel() runs on every dismissal, including after success.
        mCurrentTask?.actionListener?.run {
            cancel()
        }
        onCancel()
        mCurrentTask = null
    }

    /**
     * A view without a ViewGroup parent is left alone, so a second call does nothing.
     */
    private fun removeSelf(view: View) {
        if (view.parent is ViewGroup) {
            (view.parent as View?)!!.let {
                (it as ViewGroup).removeView(view)
            }
        }
    }
}
