/*
 * Notification-style upload card showing the cover, a progress bar with percentage, and two tip
 * lines for each upload phase. Clicks on the close icon and on the whole card go to the optional
 * delegate; with no delegate both clicks do nothing. Each state callback sets the visibility of
 * the three result icons, the progress widgets and the close icon, then rewrites both tip lines,
 * so the most recent callback decides what is shown.
 */
package com.quavedex.modulecommon.upload.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.modulecommon.R

/**
 * @desc 上传消息视图
 */
class UploadNotificationView(
        context: Context,
        delegate: UploadViewClickDelegate? = null
) : AbstractUploadView(context) {

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.common_view_upload_notification, this, true)
        // The close icon's handler is set before the card's own; both reach the delegate through
        // throttleFirstClick, and a null delegate turns either click into a no-op.
        findViewById<ImageView>(R.id.ivClose).throttleFirstClick { delegate?.onClickClose() }
        throttleFirstClick { delegate?.onClickView() }
    }

    override fun onStart() {
        // This does not touch ivClose. It keeps whatever state the
        // previous callback left.
        findViewById<ImageView>(R.id.ivUploadSucceed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivSensitiveWordFailed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadFailed).setVisibility(View.GONE)
        // Progress text and bar are made visible again, so a task restarted after success or
        // failure shows its progress.
        findViewById<TextView>(R.id.tvProgress).setVisibility(View.VISIBLE)
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tvTips).setText("百瓶君提示您：请耐心等待…")
        findViewById<TextView>(R.id.tvSubTips).setText("分享更多有趣的内容可以获得更多互动哦～")
    }

    override fun onProgress(progress: Int) {
        // Same cap as the floating view: 100 appears as 99% until onSuccess hides the progress
        // widgets.
        val finalProgress = if (progress == 100)  99 else progress
        // The close icon is hidden on every progress update, so it cannot be tapped while an
        // upload is running.
        findViewById<ImageView>(R.id.ivClose).setVisibility(View.GONE)
        findViewById<TextView>(R.id.tvProgress).text = "$finalProgress%"
        findViewById<ProgressBar>(R.id.progressBar).setProgress(finalProgress)
    }

    override fun onSuccess() {
        // Once the upload ends the close icon returns; success hides both failure icons and the
        // progress widgets.
        findViewById<ImageView>(R.id.ivClose).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tvProgress).setVisibility(View.GONE)
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadFailed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivSensitiveWordFailed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadSucceed).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tvTips).setText("内容发布成功！分享给朋友看看吧…")
        findViewById<TextView>(R.id.tvSubTips).setText("发布更多优质内容可获得更多关注哦～.～")
    }

    override fun onFailed() {
        findViewById<ImageView>(R.id.ivClose).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tvProgress).setVisibility(View.GONE)
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivSensitiveWordFailed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadSucceed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadFailed).setVisibility(View.VISIBLE)
        // Spanny builds the tip so only the retry prompt gets the orange color; the first part
        // keeps the TextView's default color.
        var taskFailedTips = Spanny().append("内容发布失败，")
        taskFailedTips = taskFailedTips.append("请点击重试…", ForegroundColorSpan(Color.parseColor("#E65022")))
        findViewById<TextView>(R.id.tvTips).setText(taskFailedTips)
        findViewById<TextView>(R.id.tvSubTips).setText("当前网络不佳，请再次试一试哦～")
    }

    override fun onSensitiveWordFailed() {
        // Same layout as onFailed, but with the sensitive-word icon and its own colored prompt.
        findViewById<ImageView>(R.id.ivClose).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tvProgress).setVisibility(View.GONE)
        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadFailed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivUploadSucceed).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.ivSensitiveWordFailed).setVisibility(View.VISIBLE)
        var taskFailedTips = Spanny().append("内容存在敏感词汇，")
        taskFailedTips = taskFailedTips.append("请重新编辑…", ForegroundColorSpan(Color.parseColor("#E65022")))
        findViewById<TextView>(R.id.tvTips).setText(taskFailedTips)
        findViewById<TextView>(R.id.tvSubTips).setText("百瓶君温情提示，请注意社区规范哦～")
    }

    @SuppressLint("CheckResult")
    override fun setCoverImage(imageUrl: String) {
        // Uses 3dp corners, smaller than the floating view's 12dp.
        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(context.dp2px(3F))))
                .into(findViewById<ImageView>(R.id.ivCover))
    }

}
