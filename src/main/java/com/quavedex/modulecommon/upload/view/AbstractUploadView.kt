/*
 * Base frame for an upload progress view: subclasses decide how each upload phase looks, and
 * setCurrentTask turns a task's status into the matching callback. Callers feed it a task whenever
 * that task changes, and the view redraws itself from that status alone.
 */
package com.quavedex.modulecommon.upload.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quavedex.modulecommon.upload.UploadState
import com.quavedex.modulecommon.upload.UploadTask

/**
 * @desc 抽象上传视图
 */
abstract class AbstractUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 上传开始
     */
    abstract fun onStart()

    /**
     * 上传进度变化
     */
    abstract fun onProgress(progress: Int)

    /**
     * 上传成功
     */
    abstract fun onSuccess()

    /**
     * 上传失败
     */
    abstract fun onFailed()

    /**
     * 敏感词过滤后失败
     */
    abstract fun onSensitiveWordFailed()

    /**
     * 设置封面
     */
    abstract fun setCoverImage(imageUrl: String)

    /**
     * 设置当前上传任务
     */
    fun setCurrentTask(task: UploadTask) {
        // SENSITIVE_WORD_FAILED and CANCEL fall to the empty else branch, so onSensitiveWordFailed
        // is not reached from here and the view keeps its previous look.
        when (task.status) {
            UploadState.DEFAULT -> onStart()
            // Only UPLOADING passes the task's progress number; the other states carry none.
            UploadState.UPLOADING -> onProgress(progress = task.progress)
            UploadState.SUCCESS -> onSuccess()
            UploadState.FAILED -> onFailed()
            else -> {
            }
        }
    }

}
